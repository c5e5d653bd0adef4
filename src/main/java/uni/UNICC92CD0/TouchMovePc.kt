/*
 * Adapts a pointer-move event into a one-argument callable that hands the props, the moving flag,
 * the handler reference and the event to genTouchmovePcFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

open class TouchMovePc (
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton,
    val isMoving: Ref<Boolean>,
    val _touchmove: KFunction<Unit>
): Function1<UniPointerEvent, Unit> {
    override fun invoke(p0: UniPointerEvent) {
        return genTouchmovePcFn(props, isMoving, _touchmove, p0);
    }
}
