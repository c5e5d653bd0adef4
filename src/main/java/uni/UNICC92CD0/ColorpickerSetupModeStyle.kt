/*
 * Builds a one-entry style map whose color is reread from the computed mode color on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class ColorpickerSetupModeStyle(
	private val modeColor: ComputedRefImpl<String>
) : () -> Map<String, Any?> {
	override fun invoke(): Map<String, Any?> {
		val map = Map<String, Any?>()
		map.set("color", modeColor.value)
		return map
	}
}
