/*
 * Sends the typed input as a user message once it passes the length checks. It appends the
 * message, clears the box, and schedules a scroll to the new message at 30 ms and a reset of the
 * scroll state at 1000 ms. Then it starts the request.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class SendMessage : () -> Unit {
	private lateinit var input: Ref<String>;
	private lateinit var messages: Ref<UTSArray<message>>;
	private lateinit var useInview: Ref<Boolean>;
	private lateinit var sendRequest: () -> UTSPromise<Unit>;
	private lateinit var toView: Ref<String>;
	override fun invoke() {
		val inputValue = input.value;
		if ("" == inputValue) {
			return;
		}
		// An input of 501 characters is refused, while one of 500 passes.
		if (inputValue.length > 500) {
			showToast(ShowToastOptions(title = "输入内容过长", icon = "none"));
			return;
		}
		// The content of the current last message is also capped, at 3000 characters.
		val lastMessageContent = messages.value?.get(messages.value.length - 1)?.content as String;
		if (lastMessageContent.length > 3000) {
			showToast(ShowToastOptions(title = "前置文本内容过长", icon = "none"));
			return;
		}
		messages.value.push(
			message(role = "user", content = inputValue)
		);
		input.value = "";
		useInview.value = true;
		// The short delay lets the pushed message render before it becomes the scroll target.
		setTimeout(SendScrollToLastMessage(toView, messages), 30);
		setTimeout(SendResetInput(toView, useInview), 1000);
		sendRequest();
	}
	constructor(input: Ref<String>, messages: Ref<UTSArray<message>>, useInview: Ref<Boolean>, sendRequest: () -> UTSPromise<Unit>, toView: Ref<String>) : super() {
		this.input = input;
		this.messages = messages;
		this.useInview = useInview;
		this.sendRequest = sendRequest;
		this.toView = toView;
	}
}
