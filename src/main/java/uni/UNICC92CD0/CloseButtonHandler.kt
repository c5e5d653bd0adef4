/*
 * Adapts a close callback into a no-argument function object that simply invokes it.
 */
package uni.UNICC92CD0

internal open class CloseButtonHandler(private val close: () -> Unit): Function0<Unit> {
    override fun invoke() {
        this.close()
    }
}
