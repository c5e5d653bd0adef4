/*
 * Callback interface receiving an integer code and a message string per event.
 */
package io.dcloud.dom;

public interface EventListener {
    void onEvent(int code, String message);
}
