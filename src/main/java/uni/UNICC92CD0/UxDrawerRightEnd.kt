/*
 * Packages the drawer's right-drag end handling as a callable that takes the horizontal distance.
 * Unlike the left-side end handler, it captures no window width.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class UxDrawerRightEnd(private val pos: Ref<Number>, private val opened: Ref<Boolean>, private val open: KFunction<Boolean>, private val slotLen: ComputedRefImpl<Number>, private val close: KFunction<Unit>): (distX: Number) -> Unit {
	override fun invoke(distX: Number) {
		// Passes the position, the opened flag, the open and close functions, slotLen and distX
		// straight to genRightEndFn.
		genRightEndFn(pos, opened, open, slotLen, close, distX)
	}
}
