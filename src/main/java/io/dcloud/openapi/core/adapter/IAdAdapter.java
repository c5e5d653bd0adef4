/*
 * Defines what each ad platform integration supplies: a check that its SDK is usable, a loader
 * built from a slot without starting a load, SDK and adapter version strings, and hooks that take
 * personalization and privacy settings.
 */
package io.dcloud.openapi.core.adapter;

import android.app.Activity;

import io.dcloud.openapi.core.DCloudAOLManager;
import io.dcloud.openapi.core.entry.DCloudAOLSlot;
import io.dcloud.openapi.core.module.DCBaseAOLLoader;

public interface IAdAdapter {
    /**
     * 广告平台sdk是否已下载可用
     */
    boolean isSupport();

    /**
     * 获取广告对象，仅获取数据，并未执行load操作
     *
     * @param activity     当前页面
     * @param slot         广告设置
     */
    public DCBaseAOLLoader getAd(Activity activity, DCloudAOLSlot slot);

    /**
     * 获取广告平台sdk版本号
     */
    String getSDKVersion();

    /**
     * 获取广告平台适配器版本号
     */
    String getAdapterSDKVersion();

    /**
     * 设置个性化开关
     * @param isPersonalAd
     */
    void setPersonalAd(boolean isPersonalAd);

    /**
     * Takes the privacy settings held by DCloudAOLManager, alongside the personalization switch
     * above.
     */
    void updatePrivacyConfig(DCloudAOLManager.PrivacyConfig config);

}
