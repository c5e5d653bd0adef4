/*
 * Top-drawer move callback that bundles window height, position, body element, open state and slot
 * length, so the caller supplies only x and y for invokeGenTopMoveFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

class TopMoveHandler(
    private val windowHeight: Ref<Number>,
    private val pos: Ref<Number>,
    private val uxDrawerBodyRef: Ref<UniElement>,
    private val opened: Ref<Boolean>,
    private val slotLen: ComputedRefImpl<Number>
) : (Number, Number) -> Unit {
    override fun invoke(x: Number, y: Number) {
        return invokeGenTopMoveFn(windowHeight, pos, uxDrawerBodyRef, opened, slotLen, x, y)
    }
}
