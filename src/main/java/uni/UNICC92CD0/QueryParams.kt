/*
 * Page query parameters: the given current page, page size 10, type all, pass 1, and the app's
 * versionCode.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

internal class QueryParams (current: Number) : UTSJSONObject() {
    var pass: Number = 1
    var user_id: String = "0827"
    var type: String = "all"
    var current: Number = current
    var pageSize: Number = 10
    var version: Any? = versionInfo.get("versionCode")
}
