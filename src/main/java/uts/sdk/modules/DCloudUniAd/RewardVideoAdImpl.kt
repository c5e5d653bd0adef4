/*
 * Adapts VideoAdImpl to the rewarded-video API with verify and close listeners; close callbacks
 * get the VideoAdClose that VideoAdImpl._onClose builds from the ad's flag.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uts.UTSJSONObject

class RewardVideoAdImpl(ad: InnerVideoAd) : RewardedVideoAd, VideoAdImpl(ad) {
    override fun onVerify(callback: (result: UTSJSONObject) -> Unit): Unit {
        onCallback("onVerify", callback)
    }

    override fun onClose(callback: (result: VideoAdClose) -> Unit): Unit {
        onCallback("onClose", callback)
    }

    override fun offClose(callback: (result: VideoAdClose) -> Unit): Unit {
        offCallback("onClose", callback)
    }

}
