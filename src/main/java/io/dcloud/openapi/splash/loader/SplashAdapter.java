/*
 * Supplies SplashAdLoader for slots of type 1 and null for any other type, reports fixed version
 * strings, and ignores privacy and personal-ad settings.
 */
package io.dcloud.openapi.splash.loader;

import android.app.Activity;

import io.dcloud.openapi.core.DCloudAOLManager;
import io.dcloud.openapi.core.adapter.IAdAdapter;
import io.dcloud.openapi.core.entry.DCloudAOLSlot;
import io.dcloud.openapi.core.module.DCBaseAOLLoader;

/**
 * Des : 开屏 广告 实现
 */
public class SplashAdapter implements IAdAdapter {

    @Override
    public DCBaseAOLLoader getAd(Activity activity, DCloudAOLSlot entry) {
        // A null return means this adapter does not serve the slot.
        if (entry.getType() == 1) {
            return new SplashAdLoader(entry, activity);
        }
        return null;
    }

    @Override
    public String getAdapterSDKVersion() {
        return "5.5.0";
    }

    @Override
    public boolean isSupport() {
        return true;
    }

    @Override
    public void updatePrivacyConfig(DCloudAOLManager.PrivacyConfig privacyConfig) {

    }

    @Override
    public void setPersonalAd(boolean open) {

    }

    @Override
    public String getSDKVersion() {
        return "";
    }
}
