/*
 * Turns pointer start events into a Function1 by forwarding each event to the setup's touchstartPc
 * function, together with the captured props, timer, isOpened flag and the four direction start
 * callbacks.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * This is the pointer counterpart of TouchstartHandler, with the same captured values and order
 * but typed for UniPointerEvent.
 */
internal class TouchstartPcHandler (private val props:GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val timer: Ref.ObjectRef<Number>, private val isOpened: io.dcloud.uniapp.vue.Ref<Boolean>, private val rightStart: KFunction<Unit>, private val topStart: KFunction<Unit>, private val leftStart: KFunction<Unit>, private val bottomStart: KFunction<Unit>): Function1<UniPointerEvent, Unit> {
    /**
     * Every call forwards the event unchanged, with the event passed last.
     */
    override fun invoke(event: UniPointerEvent): Unit =
        `GenUniModulesUxFrameComponentsUxDrawerUxDrawer$Companion$setup$1`.`invoke$gen_touchstartPc_fn`(props, timer, isOpened, rightStart, topStart, leftStart, bottomStart, event)
}
