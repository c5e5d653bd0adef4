/*
 * Holds the props, the slot element ref, the computed offset and width, and the refs for popover
 * and arrow geometry and origin. Together they form a () -> UTSPromise<Unit> callback. Refs with
 * the same names and types (arrowPosition, arrowLeft, arrowTop, arrowWidth, slotRef) are read by
 * PopoverArrowStyle and PopoverRender. Offset and width are computed refs, so this class only
 * reads them.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class PopoverCalcPos : () -> UTSPromise<Unit> {
	private val props: GenUniModulesUxFrameComponentsUxPopoverUxPopover;
	private val slotRef: Ref<UniElement>;
	private val popoverHeight: Ref<Number>;
	private val popoverLeft: Ref<Number>;
	private val offset: ComputedRefImpl<Number>;
	private val width: ComputedRefImpl<Number>;
	private val popoverTop: Ref<Number>;
	private val arrowTop: Ref<Number>;
	private val arrowWidth: Ref<Number>;
	private val arrowPosition: Ref<String>;
	private val origin: Ref<String>;
	private val arrowLeft: Ref<Number>;
	constructor(props: GenUniModulesUxFrameComponentsUxPopoverUxPopover, slotRef: Ref<UniElement>, popoverHeight: Ref<Number>, popoverLeft: Ref<Number>, offset: ComputedRefImpl<Number>, width: ComputedRefImpl<Number>, popoverTop: Ref<Number>, arrowTop: Ref<Number>, arrowWidth: Ref<Number>, arrowPosition: Ref<String>, origin: Ref<String>, arrowLeft: Ref<Number>) {
		this.props = props;
		this.slotRef = slotRef;
		this.popoverHeight = popoverHeight;
		this.popoverLeft = popoverLeft;
		this.offset = offset;
		this.width = width;
		this.popoverTop = popoverTop;
		this.arrowTop = arrowTop;
		this.arrowWidth = arrowWidth;
		this.arrowPosition = arrowPosition;
		this.origin = origin;
		this.arrowLeft = arrowLeft;
	}
	/**
	 * All twelve captured values go to gen_calcPos_fn in a fixed order, and its promise is
	 * returned unchanged. Reordering the constructor arguments without changing this call would
	 * pass refs into the wrong parameters, because several of them share the type Ref<Number>.
	 */
	override operator fun invoke(): UTSPromise<Unit> {
		return gen_calcPos_fn(this.props, this.slotRef, this.popoverHeight, this.popoverLeft, this.offset, this.width, this.popoverTop, this.arrowTop, this.arrowWidth, this.arrowPosition, this.origin, this.arrowLeft);
	}
}
