/*
 * Turns touch start events into a Function1 by forwarding each event to the setup's touchstart
 * function, together with the captured props, timer, isOpened flag and the four direction start
 * callbacks.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * props comes first here, ahead of timer, and isOpened takes the place of touched, so the
 * constructor order differs from the move and end handlers.
 */
internal class TouchstartHandler (private val props:GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val timer: Ref.ObjectRef<Number>, private val isOpened: io.dcloud.uniapp.vue.Ref<Boolean>, private val rightStart: KFunction<Unit>, private val topStart: KFunction<Unit>, private val leftStart: KFunction<Unit>, private val bottomStart: KFunction<Unit>): Function1<UniTouchEvent, Unit> {
    /**
     * Arguments are passed in constructor order, followed by the event.
     */
    override fun invoke(event: UniTouchEvent): Unit =
        `GenUniModulesUxFrameComponentsUxDrawerUxDrawer$Companion$setup$1`.`invoke$gen_touchstart_fn`(props, timer, isOpened, rightStart, topStart, leftStart, bottomStart, event)
}
