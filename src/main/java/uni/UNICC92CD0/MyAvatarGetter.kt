/*
 * Returns the url inside the user's avatar_file, or an empty string when avatar_file is absent.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

object MyAvatarGetter: Function0<Any?> {
	override fun invoke(): Any? {
		return if (state1.userInfo["avatar_file"] == null) {
			""
		} else {
			(state1.userInfo["avatar_file"] as UTSJSONObject)["url"]
		}
	}
}
