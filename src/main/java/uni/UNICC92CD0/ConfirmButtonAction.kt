/*
 * Wraps a bound confirm function as a plain callback for a button.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction0

internal class ConfirmButtonAction (
    private val `confirm`: KFunction0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        `confirm`()
    }
}
