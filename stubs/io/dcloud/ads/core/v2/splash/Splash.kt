// Stand-in for the ad SDK's splash ad (io.dcloud.ads.core.v2.splash: DCSplashAd and its listeners), written from
// io/dcloud/uniapp/splash (AOLSplashView) and the first-commit DCBFSplashAd.java. Loading answers "no fill", so
// the splash closes and the app's routing resumes.
package io.dcloud.ads.core.v2.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.dcloud.ads.core.DCloudAdManager
import io.dcloud.ads.core.entry.SplashConfig
import org.json.JSONArray

interface DCSplashAdLoadListener {
    fun onError(p0: Int, p1: String?, p2: JSONArray?)
    fun onSplashAdLoad()
    fun redBag(p0: View?, p1: FrameLayout.LayoutParams?)
}
interface DCSplashAdListener {
    fun onVideoPlayEnd(); fun onSkip(); fun onClose(); fun onShowError(p0: Int, p1: String?); fun onClick(); fun onShow()
}

open class DCSplashAd(val activity: Activity) {
    private var listener: DCSplashAdListener? = null
    /**
     * The config is ignored and every load ends in no fill, where the SDK requests a splash ad.
     */
    open fun load(config: SplashConfig, l: DCSplashAdLoadListener?) {
        DCloudAdManager.noFill("splash") { code, msg -> l?.onError(code, msg, null) }
    }
    open fun setSplashAdListener(l: DCSplashAdListener?) { listener = l }
    open fun show(container: ViewGroup?) { DCloudAdManager.later { listener?.onShowError(-5008, "ad not loaded") } }
}
