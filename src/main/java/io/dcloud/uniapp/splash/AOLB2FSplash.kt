/*
 * Splash ad for when the app comes back from the background. Constructing it pauses page routing
 * and stamps loadTime. loadAd then fetches an ad, but only when the cached config enables it.
 * show, called on resume, displays the ad only if loading succeeded and enough time has passed,
 * and otherwise resumes routing. Its config is cached under its own key, falling back to the
 * shared splash config.
 */
package io.dcloud.uniapp.splash

import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import io.dcloud.ads.core.entry.SplashConfig
import io.dcloud.ads.core.v2.splash.DCBFSplashAd
import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.appframe.activity.IActivityOverlay
import io.dcloud.uniapp.util.SPUtil
import org.json.JSONArray
import org.json.JSONObject

class AOLB2FSplash(activity: Activity, app: IUniNativeApp) : AOLSplashView(activity, app) {

    private var loadTime = 0L
    private var frt = ""
    private var splashAd: DCBFSplashAd? = null
    private var isSplashLoaded = false
    private var isSplashLoadFinish = false

    /**
     * Nothing is loaded while the activity already has an overlay; otherwise an ad is requested
     * only when the config's fr value is "1".
     */
    override fun loadAd() {
        if(activity is IActivityOverlay){
            if((activity as IActivityOverlay).getOverlay() != null){
                return
            }
        }
        val fsConfig = getSplashConfig()
        if ("1" == config?.optString("fr")) {
            frt = config?.optString("frt") ?: ""
            splashAd = DCBFSplashAd(activity)
            splashAd!!.load(fsConfig, this)
        }
    }

    override fun getSplashConfig():SplashConfig {

        // Prefers the config cached under fs_in_fr and falls back to fs_in; a parse failure leaves
        // config null, so the superclass sizes the ad as not full screen.
        if (config == null) {
            try {
                var cacheConfig = SPUtil.get("fs_in_fr", "uniad")
                if (TextUtils.isEmpty(cacheConfig)) {
                    cacheConfig = SPUtil.get("fs_in", "uniad")
                }
                config = if (cacheConfig != null) JSONObject(cacheConfig) else null
            } catch (e: Exception) {

            }
        }
        return super.getSplashConfig()
    }



    override val isB2f: Boolean
        get() = true

    override fun doWaiting() {
        loadTime = SystemClock.elapsedRealtime()
        // 暂停路由
        app.pageManager.pauseRoute()
    }

    /**
     * frt is read as milliseconds; text that does not parse, or a value of zero or less, falls
     * back to 180000 ms, which is three minutes.
     */
    private fun getDelayTime(): Long {
        var fd = 0L
        try {
            fd = frt.toLong()
        } catch (e: Exception) {
        }
        if (fd <= 0L) {
            fd = 3 * 60 * 1000L
        }
        return fd
    }

    /**
     * Until the load finishes, routing is resumed and nothing shows; after a failed load, onError
     * has already resumed routing through the superclass's closeAol. A loaded ad shows only once
     * the time since loadTime reaches the threshold; for example, frt 60000 with 45000 ms elapsed
     * resumes routing instead of showing.
     */
    override fun show() {
        if (!isSplashLoadFinish) {
            app.pageManager.resumeRoute()
            return
        }
        if (!isSplashLoaded) {
            return
        }
        if (SystemClock.elapsedRealtime() - loadTime >= getDelayTime()) {
            super.show()
        }else{
            app.pageManager.resumeRoute()
        }
    }

    override fun showAd() {
        splashAd?.let { dcBFSplashAd ->
            dcBFSplashAd.setSplashAdListener(this)
            dcBFSplashAd.show(container)
            stopWaitingSplash()
        }
    }

    /**
     * Unlike the superclass, a successful load only sets flags and does not show the ad; display
     * waits for show.
     */
    override fun onSplashAdLoad() {
        isSplashLoaded = true
        isSplashLoadFinish = true
    }

    override fun onError(p0: Int, p1: String?, p2: JSONArray?) {
        super.onError(p0, p1, p2)
        isSplashLoadFinish = true
    }

    override fun getConfig(config: JSONObject){
        SPUtil.put("fs_in_fr", config.toString(), "uniad")
    }
}
