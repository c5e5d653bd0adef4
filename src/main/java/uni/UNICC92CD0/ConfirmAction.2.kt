/*
 * Wraps a bound no-argument confirm function as a plain callback.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction0

internal class ConfirmAction (
    private val `confirm`: KFunction0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        `confirm`()
    }
}
