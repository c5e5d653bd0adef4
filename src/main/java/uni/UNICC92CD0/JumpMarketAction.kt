/*
 * A callable object that forwards each invocation to the jumpMarket function it was given.
 */
package uni.UNICC92CD0

class JumpMarketAction(private val jumpMarket: () -> Unit) : () -> Unit {
    override fun invoke() {
        jumpMarket();
    }
}
