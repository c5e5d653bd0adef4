/*
 * Pointer-move handler that holds the autoclose and touchclose flags with the touchmove function
 * and hands them, with each event, to invokeGenTouchmovePcFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import kotlin.reflect.KFunction

class ToastTouchMovePc(private val autoclose: Boolean, private val touchclose: Boolean, private val touchmove: KFunction<Unit>) : Function1<UniPointerEvent, Unit> {
    override fun invoke(e: UniPointerEvent) {
        GenUniModulesUxFrameComponentsUxToastItemUxToastItem.Companion.Setup1.invokeGenTouchmovePcFn(this.autoclose, this.touchclose, this.touchmove, e)
    }
}
