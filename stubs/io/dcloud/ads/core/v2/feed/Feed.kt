// Stand-in for the ad SDK's feed (native) ads (io.dcloud.ads.core.v2.feed), written from DCloudUniAd's Index.loadAd,
// InnerAdLoadListener and FeedAd. The loader answers "no fill"; a DCFeedAd is only ever made by a load.
package io.dcloud.ads.core.v2.feed

import android.app.Activity
import android.view.View
import io.dcloud.ads.core.DCloudAdManager
import io.dcloud.ads.core.entry.DCloudAdSlot
import org.json.JSONArray

interface DCFeedAdLoadListener { fun onError(code: Int, msg: String, errors: JSONArray?); fun onFeedAdLoad(ads: List<DCFeedAd>) }
interface DCFeedAdListener { fun onRenderSuccess(); fun onShowError(); fun onRenderFail(); fun onShow(); fun onClick(); fun onClosed(p0: String) }

class DCFeedAdLoader(val activity: Activity) {
    /**
     * The slot is ignored and every load ends in no fill, where the SDK requests ads for it.
     */
    fun load(slot: DCloudAdSlot, l: DCFeedAdLoadListener) =
        DCloudAdManager.noFill("feed") { code, msg -> l.onError(code, msg, null) }
}

/** A loaded feed ad: it has nothing to draw, so rendering fails. */
class DCFeedAd internal constructor() {
    private var listener: DCFeedAdListener? = null
    fun setFeedAdListener(l: DCFeedAdListener) { listener = l }
    fun render() { DCloudAdManager.later { listener?.onRenderFail() } }
    fun getFeedAdView(activity: Activity): View = View(activity)
    fun destroy() { listener = null }
}
