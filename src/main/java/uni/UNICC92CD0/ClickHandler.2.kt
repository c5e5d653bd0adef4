/*
 * Zero-argument callback that hands the shared time ref and the component instance to gen_click_fn
 * on each call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0

internal class ClickHandler(
	private val time: Ref<Number>,
	private val instance: ComponentInternalInstance
) : Function0<Unit> {
	override fun invoke() {
		runClick()
	}
	
	private fun runClick() {
		gen_click_fn(time, instance)
	}
}
