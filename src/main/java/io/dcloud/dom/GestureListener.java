/*
 * Callback interface for drag coordinates and coded messages, each in its own method.
 */
package io.dcloud.dom;

public interface GestureListener {
    void onDrag(float x, float y);

    void onMessage(int code, String message);
}
