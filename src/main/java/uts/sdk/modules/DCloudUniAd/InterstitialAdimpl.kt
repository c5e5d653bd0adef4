/*
 * Adapts VideoAdImpl to the interstitial API, adding close listeners and overriding the subject
 * that VideoAdImpl sets on its errors.
 */
package uts.sdk.modules.DCloudUniAd

class InterstitialAdimpl(ad: InnerVideoAd) : InterstitialAd, VideoAdImpl(ad) {
    override fun onClose(callback: (result: Any) -> Unit): Unit {
        onCallback("onClose", callback)
    }

    override fun offClose(callback: (result: Any) -> Unit): Unit {
        offCallback("onClose", callback)
    }

    override var subject: String = getUniError_CreateInterstitialAd()

}
