/*
 * Prefixes props.targetId with "ux-popover__", so targetId "menu" yields "ux-popover__menu".
 */
package uni.UNICC92CD0

internal class PopoverMyId : () -> String {
	private val props: GenUniModulesUxFrameComponentsUxPopoverUxPopover;
	constructor(props: GenUniModulesUxFrameComponentsUxPopoverUxPopover) {
		this.props = props;
	}
	override operator fun invoke(): String {
		return "ux-popover__" + this.props.targetId;
	}
}
