/*
 * Points the scroll target at the last message id, e.g. four messages give "msg3". SendMessage
 * runs this 30 ms after appending the user message.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.minus
import io.dcloud.uts.toString

internal class SendScrollToLastMessage : () -> Unit {
	private lateinit var toView: Ref<String>;
	private lateinit var messages: Ref<UTSArray<message>>;
	override fun invoke() {
		toView.value = "msg" + (messages.value.length - 1).toString(10)
	}
	constructor(toView: Ref<String>, messages: Ref<UTSArray<message>>) : super() {
		this.toView = toView;
		this.messages = messages;
	}
}
