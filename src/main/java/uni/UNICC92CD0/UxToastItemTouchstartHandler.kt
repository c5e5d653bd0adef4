/*
 * Turns the touch-start callback into a one-argument function that forwards the time, timer,
 * isDarg, left and element refs, plus the event, to gen__touchstart_fn; among the touch handlers,
 * only it gets both time and timer.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.jvm.functions.Function1

class UxToastItemTouchstartHandler(val time: Ref<Number>, val timer: Ref<Number>, val isDarg: Ref<Boolean>, val left: Ref<Number>, val uxToastItemRef: Ref<UniElement>): Function1<Number, Unit> {
    override fun invoke(event: Number) {
        gen__touchstart_fn(time, timer, isDarg, left, uxToastItemRef, event)
    }
}
