/*
 * Adapts a close callback into a no-argument handler that forwards every call.
 */
package uni.UNICC92CD0

class UxKeyboardCloseTap(
	private val close: () -> Unit
) : (() -> Unit) {
	override operator fun invoke() {
		close()
	}
}
