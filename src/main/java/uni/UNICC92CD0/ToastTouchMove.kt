/*
 * Touch-move handler that holds the autoclose and touchclose flags with the touchmove function and
 * hands them, with each event, to invokeGenTouchmoveFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.reflect.KFunction

class ToastTouchMove(private val autoclose: Boolean, private val touchclose: Boolean, private val touchmove: KFunction<Unit>) : Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        GenUniModulesUxFrameComponentsUxToastItemUxToastItem.Companion.Setup1.invokeGenTouchmoveFn(this.autoclose, this.touchclose, this.touchmove, e)
    }
}
