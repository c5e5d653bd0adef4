/*
 * Callback receiving the start and end of a changed item range.
 */
package io.dcloud.dom;

public interface ItemRangeListener {
    void onItemRangeChanged(int start, int end);
}
