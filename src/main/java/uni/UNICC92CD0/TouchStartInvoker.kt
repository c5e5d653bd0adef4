/*
 * Binds a fixed index i, so touchstart can later be called without arguments.
 */
package uni.UNICC92CD0

internal class TouchStartInvoker(private val touchstart: (index: Number) -> Unit, private val i: Number) : Function0<Unit> {
    override fun invoke() {
        this.touchstart.invoke(this.i);
    }
}
