// Stand-in for the DCloud ad SDK's public API (io.dcloud.ads.*: DCloudAdManager, ad slots and the v2 splash,
// reward, interstitial, full-screen and feed ads with their listeners), written from the callers in
// uts/sdk/modules/DCloudUniAd and io/dcloud/uniapp/splash. No ad service exists here: every load reports
// "no fill" to its listener on the main thread, so the callers' failure paths run (splash gives up and
// routing resumes). Showing without a loaded ad reports a show error.
@file:Suppress("unused", "UNUSED_PARAMETER")

package io.dcloud.ads.core

import android.content.Context

object DCloudAdManager {
    private var config: InitConfig? = null
    @JvmStatic fun isInit(): Boolean = config != null
    /**
     * Only stores the config; there is no SDK start-up and nothing can fail.
     */
    @JvmStatic fun init(context: Context?, config: InitConfig) { this.config = config }

    class InitConfig {
        var appId: String = ""; private set
        var adId: String = ""; private set
        fun setAppId(id: String?): InitConfig { appId = id ?: ""; return this }
        fun setAdId(id: String?): InitConfig { adId = id ?: ""; return this }
    }

    /** What every load answers: there is no ad service. */
    const val NO_FILL_CODE = -5005
    const val NO_FILL_MSG = "no ad fill"
    /** The loads answered so far, by kind ("splash", "background splash", "DCRewardAd"...), oldest first. */
    val noFills = mutableListOf<String>()
    /** Answers a load of kind with no fill on the main thread; prints it, as the SDK logs its loads. */
    fun noFill(kind: String, answer: (Int, String) -> Unit) {
        // Every load ends here: the kind is kept in noFills for tests to check, and the answer is
        // posted, so it arrives after the load call returns, never inside it.
        noFills.add(kind); println("[ad] $kind: no fill")
        later { answer(NO_FILL_CODE, NO_FILL_MSG) }
    }
    private val main = android.os.Handler(android.os.Looper.getMainLooper())
    fun later(block: () -> Unit) { main.post(block) }
}
