/*
 * Reads avatar_file from state1.userInfo and returns its url entry, or an empty string when
 * avatar_file is null.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

object AvatarSrcGetter : () -> Any? {
  override fun invoke(): Any? {
    return if (state1.userInfo.get("avatar_file") == null) {
            ""
        } else {
            (state1.userInfo.get("avatar_file") as UTSJSONObject).get("url")
        }
  }
}
