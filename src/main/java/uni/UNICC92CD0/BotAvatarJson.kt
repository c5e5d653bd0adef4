/*
 * An object with a single avatar field, the URL resolved from item.avatar.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

internal class BotAvatarJson(getUrlString: (Any) -> String, item: ListItem2) : UTSJSONObject() {
	var avatar: String = getUrlString(item.avatar)
}
