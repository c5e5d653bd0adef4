/*
 * Binds a fixed index i, so touchend can later be called without arguments.
 */
package uni.UNICC92CD0

internal class TouchEndInvoker(private val touchend: (index: Number) -> Unit, private val i: Number) : Function0<Unit> {
    override fun invoke() {
        this.touchend.invoke(this.i);
    }
}
