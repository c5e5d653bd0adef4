/*
 * Maps a ListItem21 to a ListItem4 by copying its fields into a fresh JSON object, overriding
 * avatar with the resolved URL, then reparsing the JSON text as ListItem4.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.Object
import io.dcloud.uts.UTSJSONObject

internal class BotMapper (private val getUrlString: (avatarValue: Any) -> String) : (bot: ListItem21) -> ListItem4 {
    override fun invoke(bot: ListItem21): ListItem4 {
        return JSON.parse<ListItem4>(Object.assign(UTSJSONObject(), bot, BotAvatarData(getUrlString, bot)).toJSONString())!!
    }
}
