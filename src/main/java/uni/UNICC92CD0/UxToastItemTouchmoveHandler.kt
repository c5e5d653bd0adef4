/*
 * Turns the touch-move callback into a one-argument function that forwards the timer, isDarg, left
 * and element refs, plus the event, to gen__touchmove_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.jvm.functions.Function1

class UxToastItemTouchmoveHandler(val timer: Ref<Number>, val isDarg: Ref<Boolean>, val left: Ref<Number>, val uxToastItemRef: Ref<UniElement>): Function1<Number, Unit> {
    override fun invoke(event: Number) {
        gen__touchmove_fn(timer, isDarg, left, uxToastItemRef, event)
    }
}
