/*
 * Packages the drawer's left-drag start handling as a two-distance callable that forwards the
 * position, the window width and the touched flag to genLeftStartFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class UxDrawerLeftStart(private val pos: Ref<Number>, private val windowWidth: Ref<Number>, private val touched: Ref<Boolean>): (distX: Number, distY: Number) -> Unit {
	override fun invoke(distX: Number, distY: Number) {
		genLeftStartFn(pos, windowWidth, touched, distX, distY)
	}
}
