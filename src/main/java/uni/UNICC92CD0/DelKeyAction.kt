/*
 * Adapts the del callback into a function that just calls it.
 */
package uni.UNICC92CD0

internal class DelKeyAction(val del: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        del.invoke()
    }
}
