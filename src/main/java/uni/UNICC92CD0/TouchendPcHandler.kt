/*
 * Turns pointer end events into a Function1 by forwarding each event to the setup's touchendPc
 * function, together with the captured timer, props, touched flag and the four direction end
 * callbacks.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * timer is a mutable Ref.ObjectRef box, so the forwarded function can reassign its value for every
 * holder of that box.
 */
internal class TouchendPcHandler (private val timer: Ref.ObjectRef<Number>, private val props:GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val touched: io.dcloud.uniapp.vue.Ref<Boolean>, private val rightEnd: KFunction<Unit>, private val topEnd: KFunction<Unit>, private val leftEnd: KFunction<Unit>, private val bottomEnd: KFunction<Unit>): Function1<UniPointerEvent, Unit> {
    /**
     * Arguments must follow the target signature's order, with the event last.
     */
    override fun invoke(event: UniPointerEvent): Unit =
        `GenUniModulesUxFrameComponentsUxDrawerUxDrawer$Companion$setup$1`.`invoke$gen_touchendPc_fn`(timer, props, touched, rightEnd, topEnd, leftEnd, bottomEnd, event)
}
