/*
 * Receives feed-ad load results and routes them to the request's callbacks. On failure it turns
 * the per-source error array into one aggregated error for fail. On success it merges the new ads
 * into a cache keyed by adpid and width, and hands one ad to success.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.ads.core.v2.feed.DCFeedAd
import io.dcloud.ads.core.v2.feed.DCFeedAdLoadListener
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.compareTo
import org.json.JSONArray

class InnerAdLoadListener(private val feedAd: FeedAdType) : DCFeedAdLoadListener {
    override fun onError(code: Int, msg: String, errors: JSONArray?) {
        var errMsgs = UTSArray<UTSError>()
        if (errors != null) {
            for (i in 0 until errors.length()) {
                val error = errors.getJSONObject(i)
                errMsgs.push(
                    UniAdSourceError(
                        error.optInt("code"),
                        error.optString("msg"),
                        error.optString("p"),
                        error.optString("id")
                    )
                )
            }
        }
        var causeErrors: io.dcloud.uniapp.UniAggregateError? = null
        // The aggregate cause is attached only when at least one source error was parsed, so a
        // null or empty array leaves the cause null.
        if (errMsgs.length > 0) {
            causeErrors = io.dcloud.uniapp.UniAggregateError(errMsgs)
        }
        val uniError = UniAdErrorImpl(
            errCode = code,
            errorMsg = msg,
            causeError = causeErrors
        )
        feedAd.fail?.invoke(uniError)
    }

    override fun onFeedAdLoad(ads: List<DCFeedAd>) {
        // The key combines adpid and width, so one slot requested at different widths keeps
        // separate cached lists.
        val cacheKey = feedAd.adpid + feedAd.width
        var feeds = adCache[cacheKey] as ArrayList<IFeedAd>?
        if (feeds == null) {
            feeds = ArrayList<IFeedAd>()
        }
        ads.forEach { ad ->
           feeds.add(FeedAd(ad, feedAd.adpid, feedAd.width))
        }
        // The last ad is handed out, the rest stay cached for later requests
        val res = feeds.removeAt(feeds.size - 1)
        adCache[cacheKey] = feeds
        feedAd.success?.invoke(res)
    }

}
