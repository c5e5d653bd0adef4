/*
 * A single shared no-argument function object that does nothing when invoked.
 */
package uni.UNICC92CD0

object UxKeyboardSetupEmpty : (() -> Unit) {
	override operator fun invoke() {}
}
