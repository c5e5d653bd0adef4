/*
 * Adapts a blur event into a call to genBlurChangeFn, passing along the innerValue, focused flag
 * and component instance captured at construction.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class UxInputBlurChange(
	private val innerValue: Ref<String>,
	private val focused: Ref<Boolean>,
	private val instance: ComponentInternalInstance
) : ((UniInputBlurEvent) -> Unit) {
	override fun invoke(event: UniInputBlurEvent) {
		genBlurChangeFn(innerValue, focused, instance, event)
	}
}
