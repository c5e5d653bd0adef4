package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.globalError

internal class BotMapper(private val getUrlString: (Any) -> String) : (ListItem2) -> ListItem1 {
	override fun invoke(bot: ListItem2): ListItem1 {
		// Merge the bot with its resolved avatar URL, then re-parse the result as ListItem1
		val json = io.dcloud.uts.Object.assign(
			UTSJSONObject(),
			bot,
			BotAvatarJson(getUrlString, bot)
		).toJSONString()
		// This string comparison is always false, so the Gson branch always runs.
		val parsed: ListItem1? = if ("String" == "ListItem1") {
			json as ListItem1
		} else {
			globalError[Thread.currentThread().name] = null
			try {
				JSON.cacheParseGson.fromJson<ListItem1>(json, ListItem1Token().type)
			} catch (e: Exception) {
				// Parse failures are recorded per thread instead of being thrown
				globalError[Thread.currentThread().name] = e
				null
			}
		}
		// A parse failure leaves null here, so the assertion throws instead of returning a partial
		// item.
		return parsed!!
	}
}
