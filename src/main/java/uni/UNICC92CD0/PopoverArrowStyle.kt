/*
 * Builds the inline style map for the popover arrow from its position, size and offset refs. The
 * map is rebuilt from the current ref values on each call, so callers see the latest arrow size
 * and offset every time they read it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.toString

internal class PopoverArrowStyle : () -> Map<String, Any> {
	private val arrowPosition: Ref<String>;
	private val arrowWidth: Ref<Number>;
	private val arrowHeight: Ref<Number>;
	private val arrowLeft: Ref<Number>;
	private val arrowTop: Ref<Number>;
	constructor(arrowPosition: Ref<String>, arrowWidth: Ref<Number>, arrowHeight: Ref<Number>, arrowLeft: Ref<Number>, arrowTop: Ref<Number>) {
		this.arrowPosition = arrowPosition;
		this.arrowWidth = arrowWidth;
		this.arrowHeight = arrowHeight;
		this.arrowLeft = arrowLeft;
		this.arrowTop = arrowTop;
	}
	/**
	 * Values are written in base 10 with a "px" suffix. For example, width 12, height 6 and
	 * position "left" give width "6px" and height "12px". Any position other than "top" or
	 * "bottom" takes the swapped branch, including unknown values.
	 */
	override operator fun invoke(): Map<String, Any> {
		val style = Map<String, Any>();
		// Side arrows (left/right) are laid out sideways, so width and height swap
		if (this.arrowPosition.value == "top" || this.arrowPosition.value == "bottom") {
			style.set("width", this.arrowWidth.value.toString(10) + "px");
			style.set("height", this.arrowHeight.value.toString(10) + "px");
		} else {
			style.set("width", this.arrowHeight.value.toString(10) + "px");
			style.set("height", this.arrowWidth.value.toString(10) + "px");
		}
		// Top and bottom arrows shift horizontally with arrowLeft, and left and right arrows shift
		// vertically with arrowTop. For an unrecognised position no margin is set, so only the
		// size is applied.
		if (this.arrowPosition.value == "top") {
			style.set("margin-left", this.arrowLeft.value.toString(10) + "px");
		} else if (this.arrowPosition.value == "right") {
			style.set("margin-top", this.arrowTop.value.toString(10) + "px");
		} else if (this.arrowPosition.value == "bottom") {
			style.set("margin-left", this.arrowLeft.value.toString(10) + "px");
		} else if (this.arrowPosition.value == "left") {
			style.set("margin-top", this.arrowTop.value.toString(10) + "px");
		}
		return style;
	}
}
