package uni.UNICC92CD0

// Starts the enter animation on the next tick, once the element is mounted
internal class EnterDeferred(private val enter: () -> Unit) : () -> Unit {
    override fun invoke() {
        enter()
    }
}
