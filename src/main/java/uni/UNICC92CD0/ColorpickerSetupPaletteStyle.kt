/*
 * Builds the palette's inline style from two refs, rereading both on every call so the map follows
 * their current values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.toString

internal class ColorpickerSetupPaletteStyle(
	private val bgcolor: Ref<RGBA>,
	private val paletteHeight: Ref<Number>
) : () -> Map<String, Any?> {
	override fun invoke(): Map<String, Any?> {
		val map = Map<String, Any?>()
		// Alpha is left out and each channel is printed in base 10, so r 255, g 0, b 0 becomes
		// rgb(255,0,0).
		map.set("background", "rgb(" + bgcolor.value.r.toString(10) + "," + bgcolor.value.g.toString(10) + "," + bgcolor.value.b.toString(10) + ")")
		map.set("height", paletteHeight.value.toString(10) + "px")
		return map
	}
}
