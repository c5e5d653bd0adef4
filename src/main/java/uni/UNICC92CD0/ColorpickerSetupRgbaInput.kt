/*
 * Handles an edit to one RGBA field: the part name and input event go, with the rgba ref and
 * setPrefabColor, to genRgbaInputFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ColorpickerSetupRgbaInput(
	private val rgba: Ref<RGBA>,
	private val setPrefabColor: KFunction<Unit>
) : (String, UniInputEvent) -> Unit {
	override fun invoke(part: String, e: UniInputEvent) {
		genRgbaInputFn(rgba, setPrefabColor, part, e)
	}
}
