/*
 * Adapts a pointer-up event into a one-argument callable that hands the props, the moving flag,
 * the handler reference and the event to genTouchendPcFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

open class TouchEndPc (
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton,
    val isMoving: Ref<Boolean>,
    val _touchend: KFunction<Unit>
): Function1<UniPointerEvent, Unit> {
    override fun invoke(p0: UniPointerEvent) {
        return genTouchendPcFn(props, isMoving, _touchend, p0);
    }
}
