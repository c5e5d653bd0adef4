/*
 * Serves as the confirm handler: each call forwards the hex ref, the close function and the
 * component instance to genOnConfirmFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ColorpickerSetupOnConfirm(
	private val hex: Ref<String>,
	private val close: KFunction<Unit>,
	private val ins: ComponentInternalInstance
) : () -> Unit {
	override fun invoke() {
		genOnConfirmFn(hex, close,
			ins)
	}
}
