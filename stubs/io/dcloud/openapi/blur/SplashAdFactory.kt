// Stand-in for the ad SDK's own splash ads (io.dcloud.openapi.blur: SplashAdFactory, SplashView), written from the
// first-commit splash/loader SplashAdLoader. No ad records exist here: a loaded record fails, a made splash ad is
// not valid, and a splash view shown anyway dismisses at once.
package io.dcloud.openapi.blur

import android.app.Activity
import android.view.ViewGroup
import io.dcloud.ads.core.DCloudAdManager
import org.json.JSONObject

object SplashAdFactory {
    class SplashAd(@JvmField val tid: String = "") {
        var dcloudId: String? = null; private set
        /**
         * Always false here; the SDK answers this for each loaded ad.
         */
        fun isValid(): Boolean = false
        fun setDCloudId(id: String?) { dcloudId = id }
    }
    interface LoadListener { fun onLoadSuccess(); fun onLoadFail() }

    @JvmStatic fun createSplashAd(activity: Activity?, appId: String?): SplashAd = SplashAd()
    @JvmStatic fun loadAd(activity: Activity?, ad: JSONObject?, time: Long, l: LoadListener) = DCloudAdManager.later { l.onLoadFail() }
}

class SplashView(val activity: Activity?, val ad: SplashAdFactory.SplashAd?, val parent: ViewGroup?, private val listener: ShowListener?) {
    fun show() { listener?.onDismiss() }
}
