// Stand-in for the ad SDK's load callback and result (io.dcloud.openapi.ad.data: AdLoadCallback, AdResult), written
// from the first-commit impl/splash SplashAdLoader.
package io.dcloud.openapi.ad.data

import org.json.JSONArray
import org.json.JSONObject

open class AdLoadCallback(val name: String) {
    /** The loader this callback serves (set by BaseAdLoader.setListener). */
    @JvmField protected var adLoader: Any? = null
    internal fun attach(loader: Any?) { adLoader = loader }
    open fun onAdsLoaded(ads: JSONArray?, isCacheData: Boolean) {}
    open fun onNoAds(ads: JSONArray?) {}
    open fun onConfigLoaded(config: JSONObject?) {}
    open fun onError(error: Int, msg: String?) {}
}

open class AdResult(val ads: JSONArray? = null)
