// Stand-in for the ad SDK's cached-record contract (io.dcloud.openapi.cache.CacheRecord), written from the
// first-commit CacheItem and AppCacheStore.
package io.dcloud.openapi.cache

import android.content.Context
import org.json.JSONObject

interface CacheRecord {
    fun init(context: Context?)
    /** Hands over a record's JSON; `fromNetwork` is false for data read back from the cache. */
    fun parse(data: JSONObject?, extra: Any?, fromNetwork: Boolean)
    fun getKey(): String
    fun getExpires(): String?
}
