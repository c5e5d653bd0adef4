/*
 * Request payload for one page of ten items, with the current user's _id, type all and
 * versionCode.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

internal class ResJson(pass: Number, current: Number) : UTSJSONObject() {
	var pass: Number = pass
	var user_id = state1.userInfo["_id"]
	var type: String = "all"
	var current: Number = current
	var pageSize: Number = 10
	var version = versionInfo["versionCode"]
}
