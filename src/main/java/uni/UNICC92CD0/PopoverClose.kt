/*
 * Wraps an animTo callback, such as a PopoverAnimTo, and hands it to gen_close_fn.
 */
package uni.UNICC92CD0

internal class PopoverClose : () -> Unit {
	private val animTo: (Boolean) -> Unit;
	constructor(animTo: (Boolean) -> Unit) {
		this.animTo = animTo;
	}
	override operator fun invoke() {
		return gen_close_fn(this.animTo);
	}
}
