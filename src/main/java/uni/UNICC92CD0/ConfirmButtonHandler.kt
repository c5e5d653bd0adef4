/*
 * Wraps a confirm callback as a function object that calls it once per invoke.
 */
package uni.UNICC92CD0

internal open class ConfirmButtonHandler(private val onConfirm: () -> Unit): Function0<Unit> {
    override fun invoke() {
        this.onConfirm()
    }
}
