/*
 * Packages the drawer's left-drag move handling as a callable that takes the horizontal and
 * vertical distances. It also holds the Ref to the drawer body element and the mask setter.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class UxDrawerLeftMove(private val windowWidth: Ref<Number>, private val pos: Ref<Number>, private val uxDrawerBodyRef: Ref<UniElement>, private val opened: Ref<Boolean>, private val slotLen: ComputedRefImpl<Number>, private val setMask: KFunction<Unit>): (distX: Number, distY: Number) -> Unit {
	override fun invoke(distX: Number, distY: Number) {
		// Both distances go, with the captured state, to genLeftMoveFn. This class adds no logic
		// of its own.
		genLeftMoveFn(windowWidth, pos, uxDrawerBodyRef, opened, slotLen, setMask, distX, distY)
	}
}
