/*
 * Builds the number box's virtual node tree on each render: a root view, an optional minus button,
 * a wrapped text input, and an optional plus button. Styles, icon color and input text come from
 * computed refs that are unwrapped at render time. Flags such as minus, plus, decimal and disabled
 * are read from ctx. Touch and mouse presses on either button go to the shared touchstart and
 * touchend functions, tagged "minus" or "plus".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

class NumberboxRender(
	private val style: ComputedRefImpl<Map<String, Any>>,
	private val ctx: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox,
	private val minusStyle: ComputedRefImpl<Map<String, Any>>,
	private val onMinus: KFunction<Unit>,
	private val touchend: KFunction<Unit>,
	private val iconColor: ComputedRefImpl<String>,
	private val inputStyle: ComputedRefImpl<Map<String, Any>>,
	private val inputRef: Ref<UniInputElement>,
	private val inputText: ComputedRefImpl<Map<String, Any>>,
	private val innerValue: Ref<String>,
	private val input: KFunction<Unit>,
	private val plusStyle: ComputedRefImpl<Map<String, Any>>,
	private val onPlus: KFunction<Unit>,
	private val touchstart: KFunction<Unit>
) : Function0<VNode> {
	override fun invoke(): VNode {
		// Resolved once per render, then reused by both buttons for their glyph.
		val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
		// The computed style comes before ctx.xstyle in the array, so normalizeStyle lets xstyle
		// entries override keys that both define.
		return createElementVNode("view", utsMapOf("class" to "ux-numberbox", "style" to normalizeStyle(utsArrayOf(unref<Map<String, Any>>(this.style), this.ctx.xstyle))), utsArrayOf<Any?>(
			if (isTrue(this.ctx.minus)) {
				// Rendered only when ctx.minus is truthy. Touch start and mouse down call
				// touchstart with "minus". Touch end, mouse up and mouse leave all call touchend,
				// so a press also ends when the pointer leaves the button. The trailing list names
				// the two wrapper handlers, which are new objects on every render.
				createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-numberbox__minus", "style" to normalizeStyle(unref<Map<String, Any>>(this.minusStyle)), "hover-class" to "hover", "hover-start-time" to 20, "hover-stay-time" to 200, "onClick" to this.onMinus, "onTouchstart" to MinusTouchStart(this.touchstart), "onTouchend" to this.touchend, "onMousedown" to MinusMouseDown(this.touchstart), "onMouseup" to this.touchend, "onMouseleave" to this.touchend), utsArrayOf(
					createVNode(_component_ux_icon, utsMapOf("class" to "ux-numberbox__text", "type" to "minus", "color" to unref<String>(this.iconColor)), null, 8, utsArrayOf(
						"color"
					))
				), 44, utsArrayOf(
					"onTouchstart",
					"onMousedown"
				))
			} else {
				// The placeholder keeps the input at the same child position whether or not the
				// minus button exists.
				createCommentVNode("v-if", true)
			}
			,
			createElementVNode("view", utsMapOf("class" to "ux-numberbox__value", "style" to normalizeStyle(unref<Map<String, Any>>(this.inputStyle))), utsArrayOf<Any?>(
				createElementVNode("input", utsMapOf("class" to "ux-numberbox__input", "ref_key" to "inputRef", "ref" to this.inputRef, "style" to normalizeStyle(unref<Map<String, Any>>(this.inputText)), "type" to if (this.ctx.decimal) {
					"digit"
				} else {
					"number"
				}, "value" to unref<String>(this.innerValue), "disabled" to this.ctx.disabled, "onInput" to this.input), null, 44, utsArrayOf(
					"type",
					"value",
					"disabled"
				))
			), 4),
			if (isTrue(this.ctx.plus)) {
				// Mirrors the minus button, using key 1, "plus" as the touchstart tag and onPlus
				// on click.
				createElementVNode("view", utsMapOf("key" to 1, "class" to "ux-numberbox__plus", "style" to normalizeStyle(unref<Map<String, Any>>(this.plusStyle)), "hover-class" to "hover", "hover-start-time" to 20, "hover-stay-time" to 200, "onClick" to this.onPlus, "onTouchstart" to PlusTouchStart(this.touchstart), "onTouchend" to this.touchend, "onMousedown" to PlusMouseDown(this.touchstart), "onMouseup" to this.touchend, "onMouseleave" to this.touchend), utsArrayOf(
					createVNode(_component_ux_icon, utsMapOf("class" to "ux-numberbox__text", "type" to "plus", "color" to unref<String>(this.iconColor)), null, 8, utsArrayOf(
						"color"
					))
				), 44, utsArrayOf(
					"onTouchstart",
					"onMousedown"
				))
			} else {
				// Placeholder used when ctx.plus is falsy.
				createCommentVNode("v-if", true)
			}
		), 4)
	}
}
