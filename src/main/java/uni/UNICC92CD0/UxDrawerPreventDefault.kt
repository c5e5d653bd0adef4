/*
 * Packages the touch-event handler as a callable that passes the props, the position and both
 * window dimensions, with the event, to genPreventDefaultFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

internal class UxDrawerPreventDefault(private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val pos: Ref<Number>, private val windowHeight: Ref<Number>, private val windowWidth: Ref<Number>): (e: UniTouchEvent) -> Unit {
	override fun invoke(e: UniTouchEvent) {
		genPreventDefaultFn(props, pos, windowHeight, windowWidth, e)
	}
}
