/*
 * Splash ad loader that spreads one fetched batch of ads over a queue of DCloud loaders, one ad
 * per loader. loadSplash turns the config's width and height into a slot and starts the base load.
 * SplashAdListener receives the results; it feeds the queued loaders, creates queued loaders for
 * any surplus ads, and passes config and errors back to the outer loader. nextLoader hands out
 * queued loaders first and creates one when the queue is empty. showSplash draws only through the
 * current loader field, and only when that field is a DCBaseAOLLoader.
 */
package io.dcloud.openapi.ad.impl.splash;

import android.app.Activity;
import android.view.ViewGroup;

import io.dcloud.openapi.ad.impl.adapter.AdapterManager;
import io.dcloud.openapi.bidding.chain.SimpleLoadCallback;
import io.dcloud.openapi.ad.impl.dcloud.DCloudAdLoader;
import io.dcloud.openapi.ad.impl.loader.BaseAdLoader;
import io.dcloud.openapi.ad.data.AdLoadCallback;
import io.dcloud.openapi.ad.data.AdResult;
import io.dcloud.openapi.core.adapter.IAdAdapter;
import io.dcloud.openapi.core.entry.DCloudAOLSlot;
import io.dcloud.openapi.core.entry.SplashAOLConfig;
import io.dcloud.openapi.core.module.DCBaseAOL;
import io.dcloud.openapi.core.module.DCBaseAOLLoader;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashAdLoader extends BaseAdLoader {

    /**
     * Shared by nextLoader, createLoader and the listener, which gives each queued loader one ad.
     */
    private final Queue pendingLoaders = new ConcurrentLinkedQueue();
    private SplashAOLConfig splashConfig;

    @Override
    protected int getAdType() {
        return 1;
    }

    public SplashAdLoader(Activity activity, int adType) {
        super(activity, adType);
        setListener(new SplashAdListener());
    }

    /**
     * Returns null when no dcloud adapter is registered; otherwise the new loader is queued before
     * it is returned.
     */
    private DCBaseAOLLoader createLoader() {
        IAdAdapter adapter = AdapterManager.getInstance().getAdapter("dcloud");
        if (adapter != null) {
            DCBaseAOLLoader loader = adapter.getAd(getActivity(), adType);
            pendingLoaders.add(loader);
            return loader;
        }
        return null;
    }

    @Override
    public DCBaseAOLLoader nextLoader() {
        // A loader made here stays queued and can be handed out again, while a loader taken from a
        // non-empty queue is removed.
        if (pendingLoaders.isEmpty()) {
            return createLoader();
        } else {
            return (DCBaseAOLLoader) pendingLoaders.remove();
        }
    }

    public void showSplash(ViewGroup container) {
        if (loader instanceof DCBaseAOLLoader) {
            DCBaseAOLLoader baseLoader = (DCBaseAOLLoader) loader;
            baseLoader.showIn(container);
        }
    }

    /**
     * Only the height and width of the splash config reach the slot; the config itself is kept in
     * a field.
     */
    public void loadSplash(SplashAOLConfig splashConfig, SimpleLoadCallback callback) {
        this.splashConfig = splashConfig;
        DCloudAOLSlot config = new DCloudAOLSlot.Builder()
                .height(splashConfig.getHeight())
                .width(splashConfig.getWidth())
                .build();
        super.loadAd(config, callback);
    }

    @Override
    protected void onLoadResult(AdResult result) {
        super.onLoadResult(result);
    }

    @Override
    protected void onLoadError(int code, String message) {
        super.onLoadError(code, message);
    }

    protected class SplashAdListener extends AdLoadCallback {

        public SplashAdListener() {
            super("");
        }

        @Override
        public void onAdsLoaded(JSONArray ads, boolean isCacheData) {
            // Every ad goes into its own one-element array, and the cached flag is always passed
            // as true, whatever isCacheData says.
            if (ads != null && ads.length() != 0) {
                int index = 0;
                if (pendingLoaders.size() > 0) {
                    for (DCBaseAOL loader : (Queue<DCBaseAOL>) pendingLoaders) {
                        // With 3 queued loaders and 1 ad, the first loader gets the ad and the
                        // other two get null.
                        if (ads.length() > index) {
                            JSONArray adList = new JSONArray();
                            adList.put(ads.opt(index));
                            ((DCloudAdLoader) loader).loadFromAdList(adList, true);
                        } else {
                            ((DCloudAdLoader) loader).loadFromAdList(null, true);
                        }
                        ++index;
                    }
                    // With 2 queued loaders and 3 ads, index ends at 2 and one new loader takes ad
                    // 2.
                    if (ads.length() > index) {
                        // Ads left after every queued loader has one get new loaders;
                        // createLoader() queues each one.
                        for (int j = index; j < ads.length(); ++j) {
                            DCloudAdLoader newLoader = (DCloudAdLoader) createLoader();
                            if (newLoader != null) {
                                JSONArray adList = new JSONArray();
                                adList.put(ads.opt(j));
                                newLoader.loadFromAdList(adList, true);
                            }
                        }
                    }
                } else {
                    // With no queued loaders, one is created (and queued) per ad.
                    while (index < ads.length()) {
                        DCloudAdLoader newLoader = (DCloudAdLoader) createLoader();
                        if (newLoader != null) {
                            JSONArray adList = new JSONArray();
                            adList.put(ads.opt(index));
                            newLoader.loadFromAdList(adList, true);
                        }
                        ++index;
                    }
                }
            } else {
                // An empty or null batch gives every queued loader null.
                Iterator iterator = pendingLoaders.iterator();
                while (iterator.hasNext()) {
                    DCBaseAOL loader = (DCBaseAOL) iterator.next();
                    ((DCloudAdLoader) loader).loadFromAdList(null, true);
                }
            }

        }

        @Override
        public void onNoAds(JSONArray ads) {

        }

        @Override
        public void onConfigLoaded(JSONObject config) {
            super.onConfigLoaded(config);
            try {
                // The copy is made through a string round trip, so removing cfgs leaves the config
                // passed to the outer loader intact.
                JSONObject tmp = new JSONObject(config.toString());
                tmp.remove("cfgs");
                // 通过反射回调 getConfig
                Method m = adLoader.getClass().getDeclaredMethod("getConfig", JSONObject.class);
                m.invoke(adLoader, tmp);
            } catch (Exception ignored) {}
            SplashAdLoader.this.onConfigLoaded(config);
        }

        @Override
        public void onError(int error, String msg) {
            super.onError(error, msg);
            // Errors reach the outer loader after the base callback has handled them.
            SplashAdLoader.this.notifyLoadError(error, msg);
        }
    }

}
