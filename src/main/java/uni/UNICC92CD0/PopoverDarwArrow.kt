/*
 * Packs the arrow element ref, the arrow position and size refs, and the popover props into a ()
 * -> UTSPromise<Unit> that forwards them to gen_darwArrow_fn. PopoverAnimTo stores a callback of
 * this type, and callers can await the returned promise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class PopoverDarwArrow : () -> UTSPromise<Unit> {
	private val arrowRef: Ref<UniElement>;
	private val arrowPosition: Ref<String>;
	private val arrowHeight: Ref<Number>;
	private val arrowWidth: Ref<Number>;
	private val props: GenUniModulesUxFrameComponentsUxPopoverUxPopover;
	constructor(arrowRef: Ref<UniElement>, arrowPosition: Ref<String>, arrowHeight: Ref<Number>, arrowWidth: Ref<Number>, props: GenUniModulesUxFrameComponentsUxPopoverUxPopover) {
		this.arrowRef = arrowRef;
		this.arrowPosition = arrowPosition;
		this.arrowHeight = arrowHeight;
		this.arrowWidth = arrowWidth;
		this.props = props;
	}
	override operator fun invoke(): UTSPromise<Unit> {
		return gen_darwArrow_fn(this.arrowRef, this.arrowPosition, this.arrowHeight, this.arrowWidth, this.props);
	}
}
