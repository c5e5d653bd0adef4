/*
 * Loads and shows a splash ad for one slot along one of two paths, chosen by the ad type given to
 * setPlatform. For "dcloud", load arms a main-looper timeout and waits for loadFromAdList to
 * supply an ad list, which is loaded through SplashAdFactory and drawn with SplashView. For any
 * other type it builds an AdInstance from the Platform's splash data on the main thread and lets
 * that instance load and show. The instance gets this loader as its AdParams, so the notify*,
 * onError and onSplashAdLoad methods pass its events on to loadSuccess, loadFail or the video ad
 * callback. setPlatform must run before load.
 */
package io.dcloud.openapi.splash.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import io.dcloud.openapi.ad.impl.app.AppInfo;
import io.dcloud.openapi.ad.impl.base.AdInstance;
import io.dcloud.openapi.ad.impl.log.AdLogger;
import io.dcloud.openapi.ad.impl.listener.splash.AdParams;
import io.dcloud.openapi.ad.impl.cache.AdCacheFactory;
import io.dcloud.openapi.blur.ShowListener;
import io.dcloud.openapi.blur.SplashAdFactory;
import io.dcloud.openapi.blur.SplashView;
import io.dcloud.openapi.core.entry.DCloudAOLSlot;
import io.dcloud.openapi.core.module.DCBaseAOLLoader;
import io.dcloud.openapi.core.util.AOLErrorUtil;
import io.dcloud.openapi.core.util.MainHandlerUtil;
import io.dcloud.openapi.poly.api.Platform;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Des : 开屏 广告具体加载实现
 */
public class SplashAdLoader extends DCBaseAOLLoader implements AdParams {

    /**
     * Null until setPlatform is called; the getters below fall back to adType or splashAd while it
     * is null.
     */
    private Platform platform;
    private AdInstance splashPresenter;
    /**
     * Stays empty until setPlatform, and an empty type makes both load and showIn fail at once.
     */
    private String adType = "";
    /**
     * Set only in loadFromAdList, and only when the ad built by SplashAdFactory reports itself
     * valid.
     */
    private SplashAdFactory.SplashAd splashAd;

    // 超时仍未收到广告列表时加载失败
    private Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            loadFail(-9999, "");
        }
    };

    /**
     * Used both as the delay and as the message's what code, so loadFromAdList can find and cancel
     * the pending timeout by the same number, 5000.
     */
    private int timeoutMillis = 5 * 1000;

    public SplashAdLoader(DCloudAOLSlot slot, Activity activity) {
        super(slot, activity);
    }

    /**
     * Each notify method forwards to the video ad callback only when one is registered, and
     * otherwise drops the event.
     */
    @Override
    public void notifyClose() {
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onClose();
        }
    }

    @Override
    public void notifySkip() {
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onSkip();
        }
    }

    @Override
    public void init(String appid, String appsecret) {

    }

    @Override
    public void notifyShow() {
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onShow();
        }
    }

    @Override
    public void notifyClick() {
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onClick();
        }
    }

    /**
     * Reports under its own code -5100 and folds the instance's code into the text, so code 3 with
     * message "x" becomes "code3;message:x".
     */
    @Override
    public void notifyShowError(int code, String msg) {
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onShowError(-5100, "code" + code + ";message:" + msg);
        }
    }

    @Override
    public String getAppId2() {
        // Empty when no platform is set, as happens on the dcloud path.
        return platform == null ? "" : platform.getAppid();
    }

    @Override
    public String getTid() {
        // Prefers the platform's tid, then the loaded DCloud ad's tid, and finally an empty
        // string.
        return platform == null ? (splashAd != null ? splashAd.tid : "") : platform.getTid();
    }

    @Override
    public String getType() {
        return platform == null ? adType : platform.getType();
    }

    /**
     * Only starts loading; the result arrives later through loadSuccess or loadFail.
     */
    @Override
    public void load() {
        if (TextUtils.isEmpty(adType)) {
            loadFail(-9999, "");
            return;
        }

        if (adType.equals("dcloud")) {
            AdLogger.log("", "");
            // No request is sent here; the message only fails the load if loadFromAdList is not
            // called within 5 seconds.
            timeoutHandler.sendEmptyMessageDelayed(timeoutMillis, timeoutMillis);
        } else {
            // Non-dcloud types need setPlatform to have supplied a platform before load.
            if (platform == null) {
                loadFail(-9999, "");
                return;
            }
            MainHandlerUtil.getMainHandler().post(() ->
            {
                // The instance is created and loaded on the main handler, so splashPresenter is
                // still null until that posted task runs.
                splashPresenter = AdCacheFactory.createAd(this, getActivity(), platform.getSplash(),
                        getSlotId(), platform.getEr(), platform.getEc());
                splashPresenter.load();
            });
        }
    }

    @Override
    public void showIn(ViewGroup parent) {
        // && binds tighter than ||, so this fails when neither ad object exists or when the type
        // is empty.
        if (splashPresenter == null && splashAd == null || TextUtils.isEmpty(adType)) {
            if (getVideoAdCallback() != null) {
                getVideoAdCallback().onShowError(-5008,
                        AOLErrorUtil.getErrorMsg(-5008));
            }
            return;
        }
        if (parent != null) {
            if (adType.equals("dcloud")) {
                // Runs at once on the main thread and otherwise posts to it, because the ad views
                // are added to parent.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    showDCloudSplash(parent);
                } else {
                    MainHandlerUtil.getMainHandler().post(() ->
                    {
                        showDCloudSplash(parent);
                    });
                }
            } else {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    splashPresenter.show(parent);
                } else {
                    MainHandlerUtil.getMainHandler().post(() ->
                    {
                        splashPresenter.show(parent);
                    });
                }
            }
        } else {
            if (getVideoAdCallback() != null) {
                getVideoAdCallback().onShowError(-5014,
                        AOLErrorUtil.getErrorMsg(-5014));
            }
        }
    }

    /**
     * Maps the view's dismiss, click and show events onto the video ad callback's close, click and
     * show.
     */
    private void showDCloudSplash(ViewGroup parent) {
        SplashView splashView = new SplashView(getActivity(), splashAd, parent,
                new ShowListener() {
                    @Override
                    public void onDismiss() {
                        if (getVideoAdCallback() != null) {
                            getVideoAdCallback().onClose();
                        }
                    }

                    @Override
                    public void onClicked() {
                        if (getVideoAdCallback() != null) {
                            getVideoAdCallback().onClick();
                        }
                    }

                    @Override
                    public void onShow() {
                        if (getVideoAdCallback() != null) {
                            getVideoAdCallback().onShow();
                        }
                    }
                });
        splashView.show();
    }

    @Override
    public void onError(int code, String msg) {
        loadFail(code, msg);
    }

    @Override
    public void onSplashAdLoad() {
        loadSuccess();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setPlatform(Platform platform, String adType) {
        this.platform = platform;
        this.adType = adType;
    }

    @Override
    public boolean runOnMain() {
        return false;
    }


    /**
     * Only acts while the timeout from load is still pending, so a list that arrives after the
     * timeout has fired is ignored.
     */
    public void loadFromAdList(JSONArray jArray, boolean hasClientAdUnit) {
        AdLogger.log("", jArray + "" + hasClientAdUnit);
        if (timeoutHandler.hasMessages(timeoutMillis)) {
            timeoutHandler.removeMessages(timeoutMillis);

            // Without a client ad unit the load fails, whatever the list holds.
            if (hasClientAdUnit) {
                // An empty or null list skips network loading and tries to build an ad straight
                // from SplashAdFactory for the app's id.
                if (jArray == null || jArray.length() == 0) {
                    SplashAdFactory.SplashAd splashAd = SplashAdFactory.createSplashAd(getActivity(), AppInfo.getInstance().getApp().getAppId());
                    if (splashAd.isValid()) {
                        this.splashAd = splashAd;
                        splashAd.setDCloudId(getDCloudId());
                        loadSuccess();
                    } else {
                        loadFail(-9999, "");
                    }
                    return;
                }
                // Stays true unless at least one entry is a JSON object, so a list of only
                // non-object entries fails.
                boolean hasError = true;
                // One listener is shared by every entry's load, so it may be called several times.
                SplashAdFactory.LoadListener loadListener = new SplashAdFactory.LoadListener() {
                    @Override
                    public void onLoadSuccess() {
                        // Later calls are ignored unless getAdStatus() is -1.
                        if (getAdStatus() != -1) {
                            return;
                        }
                        SplashAdFactory.SplashAd splashAd = SplashAdFactory.createSplashAd(getActivity(), AppInfo.getInstance().getApp().getAppId());
                        if (splashAd.isValid()) {
                            SplashAdLoader.this.splashAd = splashAd;
                            splashAd.setDCloudId(getDCloudId());
                            loadSuccess();
                        } else {
                            loadFail(-9999, "");
                        }
                    }

                    @Override
                    public void onLoadFail() {
                        // Even when an entry's load fails, it still tries to build an ad from what
                        // the factory already holds, and reports success if that ad is valid.
                        if (getAdStatus() != -1) {
                            return;
                        }
                        SplashAdFactory.SplashAd splashAd = SplashAdFactory.createSplashAd(getActivity(), AppInfo.getInstance().getApp().getAppId());
                        if (splashAd.isValid()) {
                            SplashAdLoader.this.splashAd = splashAd;
                            splashAd.setDCloudId(getDCloudId());
                            loadSuccess();
                        } else {
                            loadFail(-9999, "");
                        }
                    }
                };
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jObj = jArray.optJSONObject(i);
                    if (jObj != null) {
                        hasError = false;
                        SplashAdFactory.loadAd(getActivity(), jObj, System.currentTimeMillis(), loadListener);
                    }
                }
                if (hasError) {
                    loadFail(-9999, "");
                }
            } else {
                loadFail(-9999, "");
            }
        }
    }
}
