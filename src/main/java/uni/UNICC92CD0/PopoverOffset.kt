/*
 * Converts props.offset to a pixel number using `$ux`.util.getPx and returns it as a Number.
 */
package uni.UNICC92CD0

internal class PopoverOffset : () -> Number {
	private val props: GenUniModulesUxFrameComponentsUxPopoverUxPopover;
	constructor(props: GenUniModulesUxFrameComponentsUxPopoverUxPopover) {
		this.props = props;
	}
	override operator fun invoke(): Number {
		return `$ux`.util.getPx(this.props.offset);
	}
}
