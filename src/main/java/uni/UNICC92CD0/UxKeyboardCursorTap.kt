/*
 * Binds a fixed index so that a tap reports that position to onCursor.
 */
package uni.UNICC92CD0

class UxKeyboardCursorTap(
	private val onCursor: (Number) -> Unit,
	private val index: Number
) : (() -> Unit) {
	override operator fun invoke() {
		onCursor(index)
	}
}
