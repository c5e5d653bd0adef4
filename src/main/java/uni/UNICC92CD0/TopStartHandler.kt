/*
 * Top-drawer touch-start callback forwarding pos, windowHeight and touched with x and y to
 * invokeGenTopStartFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class TopStartHandler(
    private val pos: Ref<Number>,
    private val windowHeight: Ref<Number>,
    private val touched: Ref<Boolean>
) : (Number, Number) -> Unit {
    override fun invoke(x: Number, y: Number) {
        return invokeGenTopStartFn(pos, windowHeight, touched, x, y)
    }
}
