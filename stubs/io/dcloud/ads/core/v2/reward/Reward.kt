// Stand-in for the ad SDK's rewarded video ad (io.dcloud.ads.core.v2.reward), written from DCloudUniAd's __InnerVideoAd.
package io.dcloud.ads.core.v2.reward

import android.app.Activity
import io.dcloud.ads.core.entry.DCloudAdSlot
import io.dcloud.ads.core.v2.DCFullAd
import org.json.JSONArray
import org.json.JSONObject

interface DCRewardAdLoadListener { fun onRewardAdLoad(); fun onError(code: Int, msg: String, errors: JSONArray?) }
interface DCRewardAdListener {
    fun onClick(); fun onClose(); fun onShow(); fun onSkip(); fun onVideoPlayEnd(); fun onShowError(code: Int, msg: String); fun onReward(data: JSONObject)
}
class DCRewardAd(activity: Activity) : DCFullAd<DCRewardAdListener>(activity) {
    /**
     * The slot is ignored and every load ends in no fill, unlike the SDK.
     */
    fun load(slot: DCloudAdSlot, l: DCRewardAdLoadListener) = noFill(l::onError)
    fun setRewardAdListener(l: DCRewardAdListener) { listener = l }
    fun show(activity: Activity) { listener?.let { notLoaded(it::onShowError) } }
}
