// Stand-in for the ad SDK core's splash loader and its load callback (io.dcloud.openapi.aaaaaaaa.aaaoaaaa.aaaa0aaa:
// aaaaaaaa, aaaaaaac), written from the first-commit DCBFSplashAd and AOLB2FSplash. There is no ad service:
// load answers "no fill" on the main thread; show reports a show error to the display listener.
package io.dcloud.openapi.aaaaaaaa.aaaoaaaa.aaaa0aaa

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.dcloud.ads.core.DCloudAdManager
import io.dcloud.ads.core.v2.splash.DCSplashAdListener
import io.dcloud.openapi.core.entry.SplashAOLConfig
import org.json.JSONArray

abstract class aaaaaaac {
    abstract fun onError(code: Int, msg: String?, failedList: JSONArray?)
    abstract fun onSplashAOLLoad()
    abstract fun redBag(view: View?, params: FrameLayout.LayoutParams?)
}

open class aaaaaaaa(val activity: Activity) {
    private var listener: DCSplashAdListener? = null
    open fun load(config: SplashAOLConfig?, callback: aaaaaaac?) {
        DCloudAdManager.noFill("background splash") { code, msg -> callback?.onError(code, msg, null) }
    }
    open fun setSplashAOLListener(listener: DCSplashAdListener?) { this.listener = listener }
    open fun show(container: ViewGroup?) { DCloudAdManager.later { listener?.onShowError(-5008, "ad not loaded") } }
}
