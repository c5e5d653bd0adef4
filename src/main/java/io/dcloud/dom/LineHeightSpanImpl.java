/*
 * Forces each covered line to a fixed pixel height by rewriting the FontMetricsInt that
 * chooseHeight receives, clipping the text when the height is too short and padding it when too
 * tall.
 */
package io.dcloud.dom;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import kotlin.math.MathKt;

public final class LineHeightSpanImpl implements LineHeightSpan {
    public final int lineHeight;

    public LineHeightSpanImpl(float lineHeight) {
        this.lineHeight = MathKt.roundToInt(lineHeight);
    }

    public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeightV, Paint.FontMetricsInt fontMetrics) {
        if (fontMetrics == null)
            return;
        int height = this.lineHeight;
        int descent = fontMetrics.descent;
        // E.g. height 3 with descent 5: top and ascent become 0, descent and bottom 3.
        if (height < descent) {
            fontMetrics.top = 0;
            fontMetrics.descent = height;
            fontMetrics.ascent = 0;
            fontMetrics.bottom = height;
        } else {
            int textHeight = descent - fontMetrics.ascent;
            // E.g. height 20, ascent -20, descent 5: ascent and top become -15, bottom stays 5.
            if (height < textHeight) {
                int ascent = fontMetrics.ascent = descent - height;
                fontMetrics.top = ascent;
                fontMetrics.bottom = fontMetrics.descent;
            } else {
                // Spread the extra space evenly above and below the text
                int ascent = fontMetrics.ascent - (height - textHeight) / 2;
                fontMetrics.ascent = ascent;
                // Ceil gives the odd pixel to the bottom: height 40, ascent -20, descent 5 yields
                // ascent -27, descent 13.
                descent += (int)(float)Math.ceil(((height - textHeight) / 2.0F));
                fontMetrics.descent = descent;
                fontMetrics.top = ascent;
                fontMetrics.bottom = descent;
            }
        }
    }
}
