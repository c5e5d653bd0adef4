/*
 * JSON object whose url is the current session's avatar as resolved by getProxyInfo.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

open class AvatarFile(
	getProxyInfo: Function1<Any?, String?>
): UTSJSONObject() {
	var url: String;

	init {
		this.url = getProxyInfo(
			currentSession.avatar
		)!!
	}

}
