/*
 * Adapts a zero-argument confirm function into a click callback that calls it.
 */
package uni.UNICC92CD0

import kotlin.Unit
import kotlin.reflect.KFunction0

class ConfirmClickHandler(private val confirm: KFunction0<Unit>) : () -> Unit {
    override fun invoke() {
        confirm()
    }
}
