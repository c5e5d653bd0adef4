/*
 * Turns the touch-end callback into a one-argument function that carries the time, isDarg, left
 * and element refs, together with click, threshold, instance and props, into gen__touchend_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction

class UxToastItemTouchendHandler(val time: Ref<Number>, val click: KFunction<Unit>, val isDarg: Ref<Boolean>, val left: Ref<Number>, val uxToastItemRef: Ref<UniElement>, val threshold: Number, val instance: VueComponent, val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem): Function1<Number, Unit> {
    override fun invoke(event: Number) {
        // The event is passed last, after all the captured state.
        gen__touchend_fn(time, click, isDarg, left, uxToastItemRef, threshold, instance, props, event)
    }
}
