// Stand-in for the ad SDK core's ad objects (io.dcloud.openapi.core.module: DCBaseAOL, DCBaseAOLLoader), written
// from the first-commit loaders and adapters that use them (RewardAdLoader, DrawAOL*, impl/splash and
// splash/loader SplashAdLoader, SplashAdapter). No ad service exists: an ad has no bidding price (-1) and
// keeps the last bidding outcome it was told; a plain loader's load fails with "no fill" and shows nothing.
package io.dcloud.openapi.core.module

import android.app.Activity
import android.view.ViewGroup
import io.dcloud.ads.core.DCloudAdManager
import io.dcloud.openapi.core.entry.DCloudAOLSlot
import io.dcloud.openapi.poly.api.Platform

open class DCBaseAOL {
    /** Last bidding outcome reported to this ad: "win:..." or "loss:<reason>:...". */
    var biddingResult: String? = null; private set
    open fun getType(): String = ""
    open fun getBiddingPrice(): Int = -1
    open fun isSlotSupportBidding(): Boolean = false
    open fun biddingSuccess(winPrice: Int, runnerUpPrice: Int) { biddingResult = "win:$winPrice:$runnerUpPrice" }
    open fun biddingFail(winPrice: Int, runnerUpPrice: Int, reason: Int) { biddingResult = "loss:$reason:$winPrice:$runnerUpPrice" }
}

/** One ad of one platform for one slot; reports its display events to the page's VideoAdCallback. */
open class DCBaseAOLLoader(val slot: DCloudAOLSlot? = null, val activity: Activity? = null) : DCBaseAOL() {
    interface VideoAdCallback { fun onClose(); fun onSkip(); fun onShow(); fun onClick(); fun onShowError(code: Int, msg: String?) }
    var videoAdCallback: VideoAdCallback? = null
    /** -1 while loading, 1 loaded, 0 failed. */
    private var status = -1

    fun getAdStatus(): Int = status
    fun getSlotId(): String = slot?.adpid ?: ""
    fun getDCloudId(): String = ""
    fun loadSuccess() { status = 1 }
    fun loadFail(code: Int, msg: String?) { status = 0 }

    open fun init(appid: String?, appsecret: String?) {}
    open fun setPlatform(platform: Platform?, adType: String?) {}
    open fun load() = DCloudAdManager.later { loadFail(DCloudAdManager.NO_FILL_CODE, DCloudAdManager.NO_FILL_MSG) }
    open fun showIn(container: ViewGroup?) { videoAdCallback?.onShowError(-5008, "ad not loaded") }
    open fun isValid(): Boolean = status == 1
    open fun destroy() {}
    open fun runOnMain(): Boolean = true
    open fun getAppId2(): String = ""
    open fun getTid(): String = ""
    open fun notifyClose() {}
    open fun notifySkip() {}
    open fun notifyShow() {}
    open fun notifyClick() {}
    open fun notifyShowError(code: Int, msg: String?) {}
}
