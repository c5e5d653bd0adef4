/*
 * Options for creating a rewarded video ad: a required ad unit id and optional URL callback
 * settings.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CreateRewardedVideoAdOptions(
	@JsonNotNull
	open var adpid: String,
	open var urlCallback: UrlCallbackOptions? = null,
) : UTSObject()
