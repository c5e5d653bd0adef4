/*
 * Adapts a touch-start event into a one-argument callable that hands the props, the handler
 * reference and the event to genTouchstartFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.reflect.KFunction

open class TouchStart (
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton,
    val _touchstart: KFunction<Unit>
): Function1<UniTouchEvent, Unit> {
    override fun invoke(p0: UniTouchEvent) {
        return genTouchstartFn(props, _touchstart, p0);
    }
}
