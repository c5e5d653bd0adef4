/*
 * Wraps a close callback so it can be passed as a no-argument handler.
 */
package uni.UNICC92CD0

internal open class CloseTapHandler(private val close: () -> Unit): Function0<Unit> {
    override fun invoke() {
        this.close()
    }
}
