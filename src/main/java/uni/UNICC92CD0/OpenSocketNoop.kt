/*
 * A socket-open callback that accepts any result and does nothing.
 */
package uni.UNICC92CD0

object OpenSocketNoop : (Any) -> Unit {
    override fun invoke(result: Any) {}
}
