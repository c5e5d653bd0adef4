/*
 * Holds an item's avatar converted to a URL string by getUrlString.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

internal class BotAvatarData (getUrlString: (avatarValue: Any) -> String, item: ListItem21) : UTSJSONObject() {
    var avatar: String = getUrlString(item.avatar)
}
