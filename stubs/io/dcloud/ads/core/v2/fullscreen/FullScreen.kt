// Stand-in for the ad SDK's full-screen video ad (io.dcloud.ads.core.v2.fullscreen), written from DCloudUniAd's __InnerVideoAd.
package io.dcloud.ads.core.v2.fullscreen

import android.app.Activity
import io.dcloud.ads.core.entry.DCloudAdSlot
import io.dcloud.ads.core.v2.DCFullAd
import org.json.JSONArray

interface DCFullScreenAdLoadListener { fun onFullScreenAdLoad(); fun onError(code: Int, msg: String, errors: JSONArray?) }
interface DCFullScreenAdListener { fun onClick(); fun onClose(); fun onShow(); fun onSkip(); fun onVideoPlayEnd(); fun onShowError(code: Int, msg: String) }
class DCFullScreenAd(activity: Activity) : DCFullAd<DCFullScreenAdListener>(activity) {
    /**
     * The slot is ignored and every load ends in no fill, unlike the SDK.
     */
    fun load(slot: DCloudAdSlot, l: DCFullScreenAdLoadListener) = noFill(l::onError)
    fun setFullScreenAdListener(l: DCFullScreenAdListener) { listener = l }
    fun show(activity: Activity) { listener?.let { notLoaded(it::onShowError) } }
}
