// Stand-in for the ad SDK's ad-platform record (io.dcloud.openapi.poly.api.Platform), written from the first-commit
// AppInfo (type, platform JSON) and splash/loader SplashAdLoader (app id, tid, splash resource, cache path and file).
package io.dcloud.openapi.poly.api

import org.json.JSONObject

open class Platform {
    var type: String? = null
    var platJson: JSONObject? = null
    val appid: String get() = platJson?.optString("appid") ?: ""
    val tid: String get() = platJson?.optString("tid") ?: ""
    val splash: String get() = platJson?.optString("splash") ?: ""
    val er: String get() = platJson?.optString("er") ?: ""
    val ec: String get() = platJson?.optString("ec") ?: ""
}
