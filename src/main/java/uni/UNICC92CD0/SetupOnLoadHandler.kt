/*
 * On page load, fills the title, bot, personality and first message refs from getCurrentBot; the
 * load options are ignored.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref

internal class SetupOnLoadHandler(private val title: Ref<String>, private val bot: Ref<Bot>, private val personality: Ref<String>, private val first_message: Ref<String>): (OnLoadOptions) -> Unit {
	override fun invoke(options: OnLoadOptions): Unit {
		// getCurrentBot is called four times, once for each ref written here.
		title.value = getCurrentBot().bot_name
		bot.value = getCurrentBot()
		personality.value = getCurrentBot().personality
		first_message.value = getCurrentBot().first_message
	}
}
