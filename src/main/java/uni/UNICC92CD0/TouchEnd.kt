/*
 * Adapts a touch-end event into a one-argument callable that hands the props, the handler
 * reference and the event to genTouchendFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.reflect.KFunction

open class TouchEnd (
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton,
    val _touchend: KFunction<Unit>
): Function1<UniTouchEvent, Unit> {
    override fun invoke(p0: UniTouchEvent) {
        return genTouchendFn(props, _touchend, p0);
    }
}
