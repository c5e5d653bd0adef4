/*
 * Dispatches a MotionEvent to a target passed as an untyped Object.
 */
package io.dcloud.dom;

import android.view.MotionEvent;

public interface TouchEventDispatcher {
    void dispatchTouchEvent(Object target, MotionEvent event);
}
