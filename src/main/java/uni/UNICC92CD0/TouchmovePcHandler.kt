/*
 * Turns pointer move events into a Function1 by forwarding each event to the setup's touchmovePc
 * function, together with the captured timer, props, touched flag, preventDefaultPc and the four
 * direction move callbacks.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Unlike the touch version, this one takes preventDefaultPc and receives UniPointerEvent, while
 * its other captured values match.
 */
internal class TouchmovePcHandler (private val timer: Ref.ObjectRef<Number>, private val props:GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val touched: io.dcloud.uniapp.vue.Ref<Boolean>, private val preventDefaultPc: KFunction<Unit>, private val rightMove: KFunction<Unit>, private val topMove: KFunction<Unit>, private val leftMove: KFunction<Unit>, private val bottomMove: KFunction<Unit>): Function1<UniPointerEvent, Unit> {
    /**
     * Every call forwards the event unchanged, with the event passed last.
     */
    override fun invoke(event: UniPointerEvent): Unit =
        `GenUniModulesUxFrameComponentsUxDrawerUxDrawer$Companion$setup$1`.`invoke$gen_touchmovePc_fn`(timer, props, touched, preventDefaultPc, rightMove, topMove, leftMove, bottomMove, event)
}
