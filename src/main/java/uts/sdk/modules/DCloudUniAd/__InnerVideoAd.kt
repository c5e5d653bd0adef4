/*
 * Wraps the DCloud rewarded, interstitial and full-screen ad objects behind the InnerVideoAd
 * interface and forwards their SDK callbacks to the registered AdListener. The constructor picks
 * the SDK object from the type string, so load and show branch on the same type and cast ad to
 * match. The class listens to its own ad: load passes this as the load listener, and show
 * registers it as the show listener just before showing. isVideoPlayEnd is shared state that is
 * cleared on each load, set by the play-end or reward callbacks, and reported on close. Callbacks
 * that arrive before setAdListener are dropped.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.ads.core.entry.DCloudAdSlot
import io.dcloud.ads.core.v2.fullscreen.DCFullScreenAd
import io.dcloud.ads.core.v2.fullscreen.DCFullScreenAdListener
import io.dcloud.ads.core.v2.fullscreen.DCFullScreenAdLoadListener
import io.dcloud.ads.core.v2.interstitial.DCInterstitialAd
import io.dcloud.ads.core.v2.interstitial.DCInterstitialAdListener
import io.dcloud.ads.core.v2.interstitial.DCInterstitialAdLoadListener
import io.dcloud.ads.core.v2.reward.DCRewardAd
import io.dcloud.ads.core.v2.reward.DCRewardAdListener
import io.dcloud.ads.core.v2.reward.DCRewardAdLoadListener
import io.dcloud.uniapp.UniAggregateError
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import org.json.JSONArray
import org.json.JSONObject

class __InnerVideoAd : InnerVideoAd, DCRewardAdLoadListener, DCRewardAdListener, DCInterstitialAdListener, DCInterstitialAdLoadListener, DCFullScreenAdListener, DCFullScreenAdLoadListener {
	private val option: Any
	private val type: String
	private var adCallback: AdListener? = null
	/**
	 * 视频是否播放完成
	 */
	private var isVideoPlayEnd = false
	/**
	 * Holds a DCRewardAd, DCInterstitialAd or DCFullScreenAd that matches type, and stays null for
	 * any other type string; the casts in load and show rely on the two agreeing.
	 */
	private var ad: Any? = null
	constructor(option: Any, type: String) {
		this.option = option
		this.type = type
		if (type == TYPE_REWARD) {
			ad = DCRewardAd(
				UTSAndroid.getUniActivity()!!
			);
		} else if (type == TYPE_INTERS) {
			ad = DCInterstitialAd(
				UTSAndroid.getUniActivity()!!
			);
		} else if (type == TYPE_FULLSCREEN) {
			ad = DCFullScreenAd(
				UTSAndroid.getUniActivity()!!
			)
		}
	}
	override fun setAdListener(impl: AdListener) {
		adCallback = impl
	}
	override fun destroy() {
		if (ad != null) {
			ad = null
		}
	}
	override fun load() {
		// Cleared on each load so that a close after a reload does not report the previous ad's
		// completion.
		isVideoPlayEnd = false
		val builder = DCloudAdSlot.Builder()
		if (type == TYPE_REWARD) {
			builder.adpid((option as CreateRewardedVideoAdOptions).adpid)
			if ((option as CreateRewardedVideoAdOptions).urlCallback != null) {
				val urlCallback = (option as CreateRewardedVideoAdOptions).urlCallback!!;
				// userId and extra are set only when they are non-null and non-empty, so an empty
				// string is left off the slot.
				if (!urlCallback.userId.isNullOrEmpty()) {
					builder.userId(urlCallback.userId!!)
				}
				if (!urlCallback.extra.isNullOrEmpty()) {
					builder.extra(urlCallback.extra!!)
				}
			}
			(ad as DCRewardAd).load(builder.build(), this);
		} else if (type == TYPE_INTERS) {
			builder.adpid((option as CreateInterstitialAdOptions).adpid)
			(ad as DCInterstitialAd).load(builder.build(), this);
		}
	}
	override fun show() {
		if (type == TYPE_REWARD) {
			(ad as DCRewardAd).setRewardAdListener(this);
			(ad as DCRewardAd).show(
				UTSAndroid.getUniActivity()!!
			);
		} else if (type == TYPE_INTERS) {
			(ad as DCInterstitialAd).setInterstitialAdListener(this);
			(ad as DCInterstitialAd).show(
				UTSAndroid.getUniActivity()!!
			);
		} else if (type == TYPE_FULLSCREEN) {
			(ad as DCFullScreenAd).setFullScreenAdListener(this);
			(ad as DCFullScreenAd).show(
				UTSAndroid.getUniActivity()!!
			);
		}
	}

	//激励视频广告实现
	override fun onRewardAdLoad() {
		adCallback?._onLoad()
	}
	/**
	 * Each entry of errors becomes one UniAdSourceError. Missing keys fall back to 0 from optInt
	 * and an empty string from optString, and a null array gives an empty aggregate. These errors
	 * are always reported through _onLoadError.
	 */
	override fun onError(code: Int, msg: String, errors: JSONArray?) {
		var arr: UTSArray<UniAdSourceError> = UTSArray()
		if (errors != null) {
			for (index in 0 until errors.length()) {
				var obj = errors.getJSONObject(index);
				arr.push(UniAdSourceError(
					obj.optInt("code") as Number,
					obj.optString("msg"),
					obj.optString("p"),
					obj.optString("id")
				))
			}
		}
		adCallback?._onLoadError(code, msg, UniAggregateError(arr))
	}
	override fun onClick() {
		adCallback?._onClick()
	}
	override fun onClose() {
		// Reports true only if onVideoPlayEnd or onReward fired since the last load.
		adCallback?._onClose(isVideoPlayEnd)
	}
	override fun onShow() {
		adCallback?._onShow()
	}
	override fun onSkip() {
	}
	override fun onVideoPlayEnd() {
		isVideoPlayEnd = true
	}
	override fun onShowError(code: Int, msg: String) {
		adCallback?._onShowError(code, msg, null)
	}
	override fun onReward(data: JSONObject) {
		//获得奖励即视为视频播放完成
		isVideoPlayEnd = true
		val obj = UTSJSONObject()
		// Copies each key of the SDK's reward data into a UTSJSONObject for _onVerify.
		data.keys().forEach { key ->
			obj.set(key, data.get(key))
		}
		adCallback?._onVerify(obj)
	}

	override fun getProvider(): String? {
		return null
	}
	override fun onInterstitialAdLoad() {
		adCallback?._onLoad()
	}

	//全屏视频广告实现
	override fun onFullScreenAdLoad() {
		adCallback?._onLoad()
	}
}
