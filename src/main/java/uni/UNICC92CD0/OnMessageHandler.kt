/*
 * Handles each streamed reply chunk, passing its text on through shared holders. The first chunk
 * after a non-assistant entry clears loading, stores and queues its text, and appends an empty
 * assistant message. Later chunks store and queue their text, and one containing [DONE] sets
 * finished instead. Exceptions are logged, not rethrown.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.minus

open class OnMessageHandler (
	private var stop: Ref<Boolean>,
	private var messages: Ref<UTSArray<message>>,
	private var finished: kotlin.jvm.internal.Ref.BooleanRef,
	private var wholeText: kotlin.jvm.internal.Ref.ObjectRef<String>,
	private var socketQuery: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>,
	private var loading: Ref<Boolean>
): Function1<messageBody, Unit> {
	override fun invoke(data: messageBody) {
		try
		{
			console.log(data)
			if (stop.value == true) return;

			if (messages.value[messages.value.length - 1].role == "assistant") {
				if (data.message.includes("[DONE]")) {
					console.log("[DONE]")
					finished.element = true
				} else {
					// wholeText is overwritten, so it keeps only the latest chunk, not the whole
					// reply.
					wholeText.element = data.message;
					socketQuery.element.push(data.message);
				}
			} else {
					loading.value = false
					wholeText.element = data.message;
					socketQuery.element.push(data.message);
					messages.value.push(message(
						"assistant",
						"",
						Date().getTime()
				 	))
			}

		}
		catch (e: Throwable)
		{
			console.log(e)
		}
	}
}
