/*
 * Input handler that writes each event's typed text into the personality ref through
 * trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class PersonalityInputHandler(private val personality: Ref<String>): (UniInputEvent) -> Unit {
	override fun invoke(event: UniInputEvent): Unit {
		trySetRefValue(personality, event.detail.value)
	}
}
