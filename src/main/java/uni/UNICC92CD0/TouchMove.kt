/*
 * Adapts a touch-move event into a one-argument callable that hands the props, the handler
 * reference and the event to genTouchmoveFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.reflect.KFunction

open class TouchMove (
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton,
    val _touchmove: KFunction<Unit>
): Function1<UniTouchEvent, Unit> {
    override fun invoke(p0: UniTouchEvent) {
        return genTouchmoveFn(props, _touchmove, p0);
    }
}
