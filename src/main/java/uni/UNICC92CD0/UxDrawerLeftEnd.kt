/*
 * Packages the drawer's left-drag end handling as a callable that takes the horizontal drag
 * distance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class UxDrawerLeftEnd(private val windowWidth: Ref<Number>, private val pos: Ref<Number>, private val opened: Ref<Boolean>, private val open: KFunction<Boolean>, private val slotLen: ComputedRefImpl<Number>, private val close: KFunction<Unit>): (distX: Number) -> Unit {
	override fun invoke(distX: Number) {
		// Each call passes the stored Refs and the open and close functions unchanged, together
		// with distX, to genLeftEndFn.
		genLeftEndFn(windowWidth, pos, opened, open, slotLen, close, distX)
	}
}
