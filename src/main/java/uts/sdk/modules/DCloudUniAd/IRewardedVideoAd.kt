/*
 * Registers a callback for the reward-verification result, delivered as a JSON object.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uts.UTSJSONObject

interface IRewardedVideoAd {
	fun onVerify(callback : ((p0 : UTSJSONObject) -> Unit));
}
