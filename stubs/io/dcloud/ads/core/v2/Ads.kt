// Stand-in for the ad SDK's v2 ad objects and listeners (io.dcloud.ads.core.v2.*), written from the callers
// (DCloudUniAd's __InnerVideoAd, FeedAd, InnerAdLoadListener, Index.loadAd; the splash views). Loads answer
// "no fill" (DCloudAdManager.NO_FILL_CODE) on the main thread; show without an ad reports a show error.
@file:Suppress("unused", "UNUSED_PARAMETER")

package io.dcloud.ads.core.v2

import android.app.Activity
import io.dcloud.ads.core.DCloudAdManager

/** Common part of the full-screen style ads: load fails with no fill, show reports that no ad is loaded. */
abstract class DCFullAd<L>(val activity: Activity) {
    protected var listener: L? = null
    protected fun noFill(onError: (Int, String, org.json.JSONArray?) -> Unit) =
        DCloudAdManager.noFill(javaClass.simpleName) { code, msg -> onError(code, msg, null) }
    /**
     * No load ever fills, so every show ends here with -5008.
     */
    protected fun notLoaded(onShowError: (Int, String) -> Unit) = DCloudAdManager.later { onShowError(-5008, "ad not loaded") }
}
