// Stand-in for the ad plug-in module's pieces that the first commit lacks (written from its callers:
// Index.kt, RewardVideoAdImpl, VideoAdImpl, InterstitialAdimpl, __InnerVideoAd, AdWrapView, FeedAd).
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.UTSObject
import io.dcloud.uts.component.UTSComponent

/** uni.createRewardedVideoAd's result: the video ad API plus the reward callback. */
interface RewardedVideoAd : IVideoAd, IRewardedVideoAd

/** Server-side reward callback settings of a rewarded video ad. */
open class UrlCallbackOptions(open var userId: String? = null, open var extra: String? = null) : UTSObject()

/** Told the height an ad view got after layout. */
interface AdViewSizeChangedListener { fun onSizeChanged(h: Int) }

fun getUniError_CreateRewardedVideoAd(): String = UniError_CreateRewardedVideoAd
fun getUniError_CreateInterstitialAd(): String = UniError_CreateInterstitialAd

// Accessors the module's Kotlin files use in property / setter form.
val IFeedAd.adpid: String get() = getAdpid()
fun AdWrapView.setListener(l: AdViewSizeChangedListener?) { listener = l }

// The framework hands every plug-in component an IComponentData; UTSComponent keeps it untyped, so the module's
// files reach it through these (a member of the same name on UTSComponent / IComponentData takes precedence).
fun UTSComponent<*>.getComponentData(): IComponentData = componentData as IComponentData
fun Any?.getLayoutWidth(): Float = (this as IComponentData).getLayoutWidth()
