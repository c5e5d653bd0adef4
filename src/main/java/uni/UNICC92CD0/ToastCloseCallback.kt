/*
 * Wraps a reflected close function as a plain no-argument callback.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

class ToastCloseCallback(private val close: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        (close as () -> Unit).invoke()
    }
}
