/*
 * Renders the popover's virtual-node tree from the component props and the shared refs and
 * computed values. An outer view sets the z-index. Inside it go an optional overlay mask and, only
 * while opened is true, a content view. That content view holds the default slot with an arrow
 * before or after it. The show, opened and arrowPosition refs therefore decide what appears on
 * each render.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class PopoverRender : () -> Any {
	private val popover: GenUniModulesUxFrameComponentsUxPopoverUxPopover;
	private val show: Ref<Boolean>;
	private val close: () -> Unit;
	private val opened: Ref<Boolean>;
	private val myId: ComputedRefImpl<String>;
	private val arrowPosition: Ref<String>;
	private val style: ComputedRefImpl<Map<String, Any>>;
	private val arrowRef: Ref<UniElement>;
	private val arrowStyle: ComputedRefImpl<Map<String, Any>>;
	private val slotRef: Ref<UniElement>;
	private val slotStyle: ComputedRefImpl<Map<String, Any>>;
	constructor(popover: GenUniModulesUxFrameComponentsUxPopoverUxPopover, show: Ref<Boolean>, close: () -> Unit, opened: Ref<Boolean>, myId: ComputedRefImpl<String>, arrowPosition: Ref<String>, style: ComputedRefImpl<Map<String, Any>>, arrowRef: Ref<UniElement>, arrowStyle: ComputedRefImpl<Map<String, Any>>, slotRef: Ref<UniElement>, slotStyle: ComputedRefImpl<Map<String, Any>>) {
		this.popover = popover;
		this.show = show;
		this.close = close;
		this.opened = opened;
		this.myId = myId;
		this.arrowPosition = arrowPosition;
		this.style = style;
		this.arrowRef = arrowRef;
		this.arrowStyle = arrowStyle;
		this.slotRef = slotRef;
		this.slotStyle = slotStyle;
	}
	override operator fun invoke(): Any {
		// Resolves the registered "ux-overlay" component once per render for use as the mask.
		val _component_ux_overlay = resolveEasyComponent("ux-overlay", GenUniModulesUxFrameComponentsUxOverlayUxOverlayClass);
		// Each child in this array is either a real node or a "v-if" comment placeholder, so the
		// list keeps the same shape whether or not the mask and content are shown.
		return createElementVNode("view", utsMapOf("class" to "ux-popover", "style" to normalizeStyle(utsMapOf("z-index" to this.popover.zIndex))), utsArrayOf<Any>(if (isTrue(this.popover.showMask)) {
			// The overlay's onClose is wired to close, so dismissing the mask closes the popover.
			// Patch flag 8 marks the listed props as dynamic.
			createVNode(_component_ux_overlay, utsMapOf("key" to 0, "show" to unref(this.show), "show-blur" to this.popover.showBlur, "blur-radius" to this.popover.blurRadius, "blur-color" to this.popover.blurColor, "z-index" to this.popover.zIndex, "opacity" to this.popover.opacity, "onClose" to this.close), null, 8, utsArrayOf(
				"show",
				"show-blur",
				"blur-radius",
				"blur-color",
				"z-index",
				"opacity"
			));
		} else {
			createCommentVNode("v-if", true);
		}
		, if (isTrue(unref(this.opened))) {
			// The content view carries the id from myId plus a class suffixed with the arrow
			// position, for example "ux-popover__content__top". Flag 14 marks its class, style and
			// listed id as dynamic.
			createElementVNode("view", utsMapOf("key" to 1, "id" to unref(this.myId), "class" to normalizeClass(utsArrayOf(
				"ux-popover__content",
				"ux-popover__content__" + unref(this.arrowPosition),
				"transform"
			)), "style" to normalizeStyle(utsArrayOf(
				unref(this.style)
			))), utsArrayOf(
				if (isTrue(unref(this.arrowPosition) == "left" || unref(this.arrowPosition) == "top")) {
					// Left and top arrows come before the slot. Both arrow branches bind the same
					// arrowRef, and a position matches at most one branch, so only one arrow
					// element exists at a time.
					createElementVNode("view", utsMapOf("key" to 0, "ref_key" to "arrowRef", "ref" to this.arrowRef, "class" to "ux-popover__arrow", "style" to normalizeStyle(utsArrayOf(
						unref(this.arrowStyle)
					))), null, 4);
				} else {
					createCommentVNode("v-if", true);
				}
				,
				createElementVNode("view", utsMapOf("ref_key" to "slotRef", "ref" to this.slotRef, "class" to "ux-popover__slot", "style" to normalizeStyle(utsArrayOf(
					unref(this.slotStyle)
				))), utsArrayOf(
					renderSlot(this.popover.`$slots`, "default")
				), 4),
				if (isTrue(unref(this.arrowPosition) == "right" || unref(this.arrowPosition) == "bottom")) {
					// Right and bottom arrows come after the slot. Keys 0 and 1 tell the two arrow
					// branches apart.
					createElementVNode("view", utsMapOf("key" to 1, "ref_key" to "arrowRef", "ref" to this.arrowRef, "class" to "ux-popover__arrow", "style" to normalizeStyle(utsArrayOf(
						unref(this.arrowStyle)
					))), null, 4);
				} else {
					createCommentVNode("v-if", true);
				}
			), 14, utsArrayOf(
				"id"
			));
		} else {
			// While opened is false, no content, slot or arrow nodes exist, so slotRef and
			// arrowRef have no element to point at.
			createCommentVNode("v-if", true);
		}
		), 4);
	}
}
