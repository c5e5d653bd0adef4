/*
 * Copies the text of each input event into the bot's bot_name, changing the Bot object in place.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref

internal class BotNameInputHandler(private val bot: Ref<Bot>): (UniInputEvent) -> Unit {
	override fun invoke(event: UniInputEvent): Unit {
		unref(bot).bot_name = event.detail.value
	}
}
