/*
 * On a tap, runs the key through toUpper and passes the result to input.
 */
package uni.UNICC92CD0

class UxKeyboardKeyTap(
	private val input: (String) -> Unit,
	private val toUpper: (String) -> String,
	private val k: String
) : (() -> Unit) {
	override operator fun invoke() {
		input(toUpper(k))
	}
}
