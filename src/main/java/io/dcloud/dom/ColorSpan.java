/*
 * A final ForegroundColorSpan subclass that only passes its color to the parent.
 */
package io.dcloud.dom;

import android.text.style.ForegroundColorSpan;

public final class ColorSpan extends ForegroundColorSpan {
    public ColorSpan(int color) {
        super(color);
    }
}
