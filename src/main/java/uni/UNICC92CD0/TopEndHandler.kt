/*
 * Top-drawer release callback passing window height, position, open state, the open and close
 * functions and y to invokeGenTopEndFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class TopEndHandler(
    private val windowHeight: Ref<Number>,
    private val pos: Ref<Number>,
    private val opened: Ref<Boolean>,
    private val open: KFunction<Boolean>,
    private val close: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(y: Number) {
        return invokeGenTopEndFn(windowHeight, pos, opened, open, close, y)
    }
}
