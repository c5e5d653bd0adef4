/*
 * Wraps a bound no-argument close function as a plain callback.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction0

internal class CloseAction (
    private val `close`: KFunction0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        `close`()
    }
}
