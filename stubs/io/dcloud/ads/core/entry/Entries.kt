// Stand-in for the ad SDK's slot and splash size settings (io.dcloud.ads.core.entry), written from the callers.
package io.dcloud.ads.core.entry

import io.dcloud.openapi.core.entry.SplashAOLConfig

class DCloudAdSlot private constructor(val adpid: String, val width: Int, val count: Int, val userId: String?, val extra: String?) {
    class Builder {
        private var adpid = ""; private var width = 0; private var count = 3; private var userId: String? = null; private var extra: String? = null
        fun adpid(v: String) = apply { adpid = v }
        fun width(v: Int) = apply { width = v }
        fun count(v: Int) = apply { count = v }
        fun userId(v: String) = apply { userId = v }
        fun extra(v: String) = apply { extra = v }
        fun build() = DCloudAdSlot(adpid, width, count, userId, extra)
    }
}

/** Splash size, handed on to the SDK core as its SplashAOLConfig. */
class SplashConfig private constructor(private val config: SplashAOLConfig) {
    fun getConfig(): SplashAOLConfig = config
    class Builder {
        private val b = SplashAOLConfig.Builder()
        fun width(v: Int) = apply { b.width(v) }
        fun height(v: Int) = apply { b.height(v) }
        fun build() = SplashConfig(b.build())
    }
}
