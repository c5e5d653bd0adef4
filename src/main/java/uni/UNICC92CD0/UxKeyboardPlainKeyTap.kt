/*
 * On a tap, passes the stored key string to input without changing its case.
 */
package uni.UNICC92CD0

class UxKeyboardPlainKeyTap(
	private val input: (String) -> Unit,
	private val k: String
) : (() -> Unit) {
	override operator fun invoke() {
		input(k)
	}
}
