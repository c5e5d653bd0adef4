/*
 * Options for creating an interstitial ad, holding the required, non-null ad unit id.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CreateInterstitialAdOptions(
	@JsonNotNull
	open var adpid: String,
) : UTSObject()
