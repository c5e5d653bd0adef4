/*
 * Splash loader that differs from its parent only by reporting ad type 3.
 */
package io.dcloud.openapi.ad.impl.splash;

import android.app.Activity;

public class SplashAdTypeLoader extends SplashAdLoader {

    @Override
    protected int getAdType() {
        return 3;
    }

    public SplashAdTypeLoader(Activity activity, int adType) {
        super(activity, adType);
    }

}
