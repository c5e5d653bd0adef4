/*
 * Callback interface for RecyclerView scroll changes, scroll stop, and reaching the upper or lower
 * end, the latter two also given a direction string.
 */
package io.dcloud.dom;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerScrollListener {
    void onScrollChanged(RecyclerView recyclerView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    void onScrollStopped(RecyclerView recyclerView, int scrollX, int scrollY);

    void onScrollToLower(RecyclerView recyclerView, int scrollX, int scrollY, String direction);

    void onScrollToUpper(RecyclerView recyclerView, int scrollX, int scrollY, String direction);
}
