/*
 * Each call passes only the component instance to genOnMaskCloseFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class ColorpickerSetupOnMaskClose(
	private val ins: ComponentInternalInstance
) : () -> Unit {
	override fun invoke() {
		genOnMaskCloseFn(ins)
	}
}
