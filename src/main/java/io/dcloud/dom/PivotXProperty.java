/*
 * An animatable Property that reads and writes a View's pivot X under the name transformX.
 */
package io.dcloud.dom;

import android.util.Property;
import android.view.View;

public final class PivotXProperty extends Property<View, Float> {
    public PivotXProperty() {
        super(float.class, "transformX");
    }

    public Float get(View view) {
        // A null view reads as 0.
        return (view != null) ? Float.valueOf(view.getPivotX()) : Float.valueOf(0.0F);
    }

    @Override
    public void set(View view, Float value) {
        set(view, value.floatValue());
    }

    public void set(View view, float value) {
        // A null view makes the write a no-op.
        if (view != null)
            view.setPivotX(value);
    }
}
