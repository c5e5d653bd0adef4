/*
 * Pointer-start handler that holds the autoclose and touchclose flags with the touchstart function
 * and hands them, with each event, to invokeGenTouchstartPcFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import kotlin.reflect.KFunction

class ToastTouchStartPc(private val autoclose: Boolean, private val touchclose: Boolean, private val touchstart: KFunction<Unit>) : Function1<UniPointerEvent, Unit> {
    override fun invoke(e: UniPointerEvent) {
        GenUniModulesUxFrameComponentsUxToastItemUxToastItem.Companion.Setup1.invokeGenTouchstartPcFn(this.autoclose, this.touchclose, this.touchstart, e)
    }
}
