/*
 * Wraps a bound no-argument cancel function as a plain callback.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction0

internal class CancelAction (
    private val `cancel`: KFunction0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        `cancel`()
    }
}
