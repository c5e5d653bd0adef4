/*
 * A BitmapDrawable subclass adding no behavior beyond forwarding resources and bitmap to the
 * parent.
 */
package io.dcloud.dom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class ScaledBitmapDrawable extends BitmapDrawable {
    public ScaledBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
