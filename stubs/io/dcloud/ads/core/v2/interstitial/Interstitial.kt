// Stand-in for the ad SDK's interstitial ad (io.dcloud.ads.core.v2.interstitial), written from DCloudUniAd's __InnerVideoAd.
package io.dcloud.ads.core.v2.interstitial

import android.app.Activity
import io.dcloud.ads.core.entry.DCloudAdSlot
import io.dcloud.ads.core.v2.DCFullAd
import org.json.JSONArray

interface DCInterstitialAdLoadListener { fun onInterstitialAdLoad(); fun onError(code: Int, msg: String, errors: JSONArray?) }
interface DCInterstitialAdListener { fun onClick(); fun onClose(); fun onShow(); fun onSkip(); fun onVideoPlayEnd(); fun onShowError(code: Int, msg: String) }
class DCInterstitialAd(activity: Activity) : DCFullAd<DCInterstitialAdListener>(activity) {
    /**
     * The slot is ignored and every load ends in no fill, unlike the SDK.
     */
    fun load(slot: DCloudAdSlot, l: DCInterstitialAdLoadListener) = noFill(l::onError)
    fun setInterstitialAdListener(l: DCInterstitialAdListener) { listener = l }
    fun show(activity: Activity) { listener?.let { notLoaded(it::onShowError) } }
}
