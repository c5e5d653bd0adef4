/*
 * Builds the avatar image source from the shared user info, falling back to an empty string.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

object SetupAvatarSrc : Function0<Any?> {
    override fun invoke(): Any? {
        // A non-null avatar_file must be a UTSJSONObject, or the cast below throws.
        return if (state1.userInfo.get("avatar_file") == null) {
            ""
        } else {
            (state1.userInfo.get("avatar_file") as UTSJSONObject)["url"]
        }
    }
}
