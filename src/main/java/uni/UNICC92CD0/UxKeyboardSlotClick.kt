/*
 * Click handler object that calls the stored open function with no arguments.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

class UxKeyboardSlotClick (
    val open: KFunction<Unit>) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (this.open as () -> Unit)()
    }
}
