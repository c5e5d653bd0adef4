// Stand-in for the ad SDK's loader base (io.dcloud.openapi.ad.impl.loader.BaseAdLoader), written from the
// first-commit RewardAdLoader and impl/splash SplashAdLoader. There is no ad service: loadAd reports
// "no fill" through the loader's AdLoadCallback and then to the caller's SimpleLoadCallback.
package io.dcloud.openapi.ad.impl.loader

import android.app.Activity
import io.dcloud.ads.core.DCloudAdManager
import io.dcloud.openapi.ad.data.AdLoadCallback
import io.dcloud.openapi.ad.data.AdResult
import io.dcloud.openapi.bidding.chain.SimpleLoadCallback
import io.dcloud.openapi.core.entry.DCloudAOLSlot
import io.dcloud.openapi.core.module.DCBaseAOL
import io.dcloud.openapi.core.module.DCBaseAOLLoader
import org.json.JSONObject

abstract class BaseAdLoader(val activity: Activity, private val type: Int) {
    /** The slot of the current request. */
    @JvmField protected var adType: DCloudAOLSlot? = null
    /** The ad in use. */
    @JvmField protected var loader: DCBaseAOL = DCBaseAOL()
    /** The page's listener for the ad's events. */
    @JvmField protected var listener: Any? = null
    private var callback: AdLoadCallback? = null
    private var request: SimpleLoadCallback? = null

    protected open fun getAdType(): Int = type
    fun setListener(cb: AdLoadCallback) { callback = cb; cb.attach(this) }
    open fun nextLoader(): DCBaseAOLLoader? = null

    /**
     * The slot is stored but never requested: every load ends later in no fill, unlike the SDK.
     */
    open fun loadAd(slot: DCloudAOLSlot, callback: SimpleLoadCallback?) {
        adType = slot; request = callback
        DCloudAdManager.later {
            val cb = this.callback
            if (cb != null) cb.onError(DCloudAdManager.NO_FILL_CODE, DCloudAdManager.NO_FILL_MSG) else notifyLoadError(DCloudAdManager.NO_FILL_CODE, DCloudAdManager.NO_FILL_MSG)
        }
    }
    protected open fun onLoadResult(result: AdResult) { request?.onLoaded() }
    protected open fun onLoadError(code: Int, message: String?) { request?.onError(code, message, null) }
    open fun onConfigLoaded(config: JSONObject?) {}
    fun notifyLoadError(code: Int, message: String?) = onLoadError(code, message)
}
