/*
 * Pointer-event counterpart of UxDrawerPreventDefault: it takes the same props, position and
 * window-size Refs and forwards them, with a UniPointerEvent, to genPreventDefaultPcFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref

internal class UxDrawerPreventDefaultPc(private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val pos: Ref<Number>, private val windowHeight: Ref<Number>, private val windowWidth: Ref<Number>): (e: UniPointerEvent) -> Unit {
	override fun invoke(e: UniPointerEvent) {
		genPreventDefaultPcFn(props, pos, windowHeight, windowWidth, e)
	}
}
