/*
 * Wraps a right-drawer move callback as a two-number function that passes its captured position,
 * body element, open state, slot length and mask setter, with x and y, to invokeGenRightMoveFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class RightMoveHandler(
    private val pos: Ref<Number>,
    private val uxDrawerBodyRef: Ref<UniElement>,
    private val opened: Ref<Boolean>,
    private val slotLen: ComputedRefImpl<Number>,
    private val setMask: KFunction<Unit>
) : (Number, Number) -> Unit {
    override fun invoke(x: Number, y: Number) {
        return invokeGenRightMoveFn(pos, uxDrawerBodyRef, opened, slotLen, setMask, x, y)
    }
}
