/*
 * Turns touch move events into a Function1 by forwarding each event to the setup's touchmove
 * function, together with the captured timer, props, touched flag, preventDefault and the four
 * direction move callbacks.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Only references are captured, so the touched Ref and the timer box reflect whatever values other
 * code writes to them before each move.
 */
internal class TouchmoveHandler (private val timer: Ref.ObjectRef<Number>, private val props:GenUniModulesUxFrameComponentsUxDrawerUxDrawer, private val touched: io.dcloud.uniapp.vue.Ref<Boolean>, private val preventDefault: KFunction<Unit>, private val rightMove: KFunction<Unit>, private val topMove: KFunction<Unit>, private val leftMove: KFunction<Unit>, private val bottomMove: KFunction<Unit>): Function1<UniTouchEvent, Unit> {
    /**
     * The argument order mirrors the target function, with the event passed last.
     */
    override fun invoke(event: UniTouchEvent): Unit =
        `GenUniModulesUxFrameComponentsUxDrawerUxDrawer$Companion$setup$1`.`invoke$gen_touchmove_fn`(timer, props, touched, preventDefault, rightMove, topMove, leftMove, bottomMove, event)
}
