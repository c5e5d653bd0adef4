/*
 * Touch-end handler that holds the autoclose and touchclose flags with the touchend function and
 * hands them, with each event, to invokeGenTouchendFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.reflect.KFunction

class ToastTouchEnd(private val autoclose: Boolean, private val touchclose: Boolean, private val touchend: KFunction<Unit>) : Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        GenUniModulesUxFrameComponentsUxToastItemUxToastItem.Companion.Setup1.invokeGenTouchendFn(this.autoclose, this.touchclose, this.touchend, e)
    }
}
