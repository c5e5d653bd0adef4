/*
 * An EdgeEffect that drops small pull deltas before they reach the base glow.
 */
package io.dcloud.dom;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectThreshold extends EdgeEffect {
    public EdgeEffectThreshold(Context context) {
        super(context);
    }

    // Pulls below a small threshold are ignored
    @Override
    public void onPull(float deltaDistance, float displacement) {
        // Strictly greater: a delta of exactly 0.05 is also dropped.
        if (deltaDistance > 0.05F)
            super.onPull(deltaDistance, displacement);
    }
}
