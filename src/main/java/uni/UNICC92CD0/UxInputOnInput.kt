/*
 * Copies each input event's text into innerValue so the inner copy follows what the user types.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class UxInputOnInput(
	private val innerValue: Ref<String>
) : ((UniInputEvent) -> Unit) {
	override fun invoke(event: UniInputEvent) {
		trySetRefValue(innerValue, event.detail.value)
	}
}
