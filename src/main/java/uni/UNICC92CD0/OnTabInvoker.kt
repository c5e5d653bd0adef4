/*
 * Binds a fixed tab index i, so onTab can later be called without arguments.
 */
package uni.UNICC92CD0

internal class OnTabInvoker(private val onTab: (index: Number) -> Unit, private val i: Number) : Function0<Unit> {
    override fun invoke() {
        this.onTab.invoke(this.i);
    }
}
