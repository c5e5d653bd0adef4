/*
 * Adapts a pointer-down event into a one-argument callable that hands the props, the handler
 * reference and the event to genTouchstartPcFn, without the moving flag.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import kotlin.reflect.KFunction

open class TouchStartPc (
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton,
    val _touchstart: KFunction<Unit>
): Function1<UniPointerEvent, Unit> {
    override fun invoke(p0: UniPointerEvent) {
        return genTouchstartPcFn(props, _touchstart, p0);
    }
}
