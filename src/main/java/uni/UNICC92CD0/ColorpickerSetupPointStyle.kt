/*
 * Turns the selected position into left and top pixel offsets for the marker, read fresh on every
 * call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString

internal class ColorpickerSetupPointStyle(
	private val selectPos: Ref<UTSArray<Number>>
) : () -> Map<String, Any?> {
	override fun invoke(): Map<String, Any?> {
		val map = Map<String, Any?>()
		// The array needs at least two entries; for example [12, 40] gives left 12px and top 40px.
		map.set("left", selectPos.value[0].toString(10) + "px")
		map.set("top", selectPos.value[1].toString(10) + "px")
		return map
	}
}
