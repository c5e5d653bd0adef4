/*
 * A (Number) -> Unit callback that ignores its argument and does nothing.
 */
package uni.UNICC92CD0

internal open class NoOpNumberConsumer: (Number) -> Unit {
    override fun invoke(num: Number) {}
}
