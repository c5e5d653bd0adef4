/*
 * Passes the shared pos and touched refs plus x and y to invokeGenRightStartFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class RightStartHandler(
    private val pos: Ref<Number>,
    private val touched: Ref<Boolean>
) : (Number, Number) -> Unit {
    override fun invoke(x: Number, y: Number) {
        return invokeGenRightStartFn(pos, touched, x, y)
    }
}
