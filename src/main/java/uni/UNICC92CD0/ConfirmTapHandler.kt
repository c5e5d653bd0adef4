/*
 * Forwards each invocation to the supplied confirm callback and returns nothing.
 */
package uni.UNICC92CD0

internal open class ConfirmTapHandler(private val onConfirm: () -> Unit): Function0<Unit> {
    override fun invoke() {
        this.onConfirm()
    }
}
