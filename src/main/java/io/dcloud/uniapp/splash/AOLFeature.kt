/*
 * Starts splash ads for an app, but only once privacy consent is given and APKConfig.isBase is
 * false. It initializes the ad manager with the app id and a union id read from BuildConfig. It
 * then loads a launch splash for the activity and registers an app-state listener. On each pause,
 * that listener creates and loads a background splash for the top activity. On the following
 * resume, it shows that splash if the same activity is still on top.
 */
package io.dcloud.uniapp.splash

import android.app.Activity
import io.dcloud.ads.core.DCloudAdManager
import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.appframe.UniAppManager
import io.dcloud.uniapp.appframe.common.AndroidAppStateManager
import io.dcloud.uniapp.util.APKConfig
import io.dcloud.uniapp.util.AppUtil

class AOLFeature {

    private val splashMaps = HashMap<Activity, AOLSplashView>()


    private class AppStatusListener(val app: IUniNativeApp) :
        AndroidAppStateManager.IAndroidAppStateListener {
        // isOnBack makes resume act only after a pause that created a splash; splash holds the
        // latest one and is replaced on every such pause.
        private var isOnBack = false
        private var splash: AOLB2FSplash? = null;
        override fun onStateChanged(state: AndroidAppStateManager.AndroidAppState, vararg params: Any?) {
            when (state) {
                AndroidAppStateManager.AndroidAppState.onAppResume -> {
                    if (isOnBack) {
                        isOnBack = false
                        UniAppManager.getCurrentApp().activityManager?.topActivity?.let {
                            if (splash?.context == it) {
                                splash?.show()
                            }
                        }
                    }
                }

                AndroidAppStateManager.AndroidAppState.onAppPause -> {

                    UniAppManager.getCurrentApp().activityManager?.topActivity?.let {
                        if (AppUtil.isPrivacyAgree()) {
                            isOnBack = true
                            splash =
                                AOLB2FSplash(
                                    it,
                                    app
                                )
                            splash?.load()
                        }

                    }
                }

                // The listener removes itself when the app is destroyed; each call to load
                // registers a new one.
                AndroidAppStateManager.AndroidAppState.onAppDestroy -> {
                    AndroidAppStateManager.unregisterAndroidAppStateListener(this)
                }

                else -> {}
            }
        }

    }

    fun load(app: IUniNativeApp, activity: Activity) {
        if (!AppUtil.isPrivacyAgree()) {
            return
        }
        // Reads DCLOUDUnionId from the app's generated BuildConfig by reflection; a missing class
        // or field, or a non-string value, yields an empty id.
        val unionId = try {
            Class.forName(activity.packageName + ".BuildConfig").getField("DCLOUDUnionId")
                .get(null) as? String ?: ""
        } catch (e: Exception) {
            ""
        }
        val appId = app.appid
        if (APKConfig.isBase(activity)) {
            return
        }
        DCloudAdManager.init(
            app.context,
            DCloudAdManager.InitConfig().setAppId(appId).setAdId(unionId)
        )
        app.appConfig.setShowSplashAd(true)
        val splash = AOLSplashView(activity, app)
        splash.load()
        splashMaps[activity] = splash
        AndroidAppStateManager.registerAndroidAppStateListener(AppStatusListener(app))
    }

}
