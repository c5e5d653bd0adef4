/*
 * Input handler that writes each event's typed text into the first_message ref through
 * trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class FirstMessageInputHandler(private val first_message: Ref<String>): (UniInputEvent) -> Unit {
	override fun invoke(event: UniInputEvent): Unit {
		trySetRefValue(first_message, event.detail.value)
	}
}
