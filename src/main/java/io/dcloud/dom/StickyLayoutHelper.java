/*
 * Lays out a sticky view at a position and bounds, and registers or removes global layout
 * listeners.
 */
package io.dcloud.dom;

import android.view.View;
import android.view.ViewTreeObserver;

public interface StickyLayoutHelper {
    void addLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener);

    void layoutSticky(View view, int position, int left, int top, int right, int bottom);

    void removeLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener);
}
