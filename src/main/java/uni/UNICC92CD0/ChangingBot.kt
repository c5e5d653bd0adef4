/*
 * Forwards the new value, along with the temp bot-color ref, to gen_changingBot_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class ChangingBot(private val tempColorBgBot: Ref<String>) {
	operator fun invoke(value: String) {
		gen_changingBot_fn(tempColorBgBot, value)
	}
}
