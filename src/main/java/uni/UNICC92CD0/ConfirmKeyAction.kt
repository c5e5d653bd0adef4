/*
 * Adapts the confirm callback into a function that just calls it.
 */
package uni.UNICC92CD0

internal class ConfirmKeyAction(val confirm: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        confirm.invoke()
    }
}
