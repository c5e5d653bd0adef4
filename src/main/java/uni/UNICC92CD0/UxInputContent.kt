/*
 * Builds the virtual node tree for the input component: a root view holding an optional prefix,
 * the native input field, an optional clear button and an optional suffix. Each reactive value is
 * read through unref at render time, so every re-render reflects the current computed state. The
 * handlers for input, focus, blur, confirm, keyboard height and clear are supplied by the caller
 * and are only wired to the nodes here.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

internal class UxInputContent(
	private val style: ComputedRefImpl<Map<String, Any>>,
	private val ctx: GenUniModulesUxFrameComponentsUxInputUxInput,
	private val showPrefix: ComputedRefImpl<Boolean>,
	private val inputStyle: ComputedRefImpl<Map<String, Any>>,
	private val value: ComputedRefImpl<String>,
	private val innerValue: Ref<String>,
	private val inputChange: KFunction<Unit>,
	private val focusChange: KFunction<Unit>,
	private val blurChange: KFunction<Unit>,
	private val confirmChange: KFunction<Unit>,
	private val keyboardheightChange: KFunction<Unit>,
	private val showClearable: ComputedRefImpl<Boolean>,
	private val onClear: KFunction<Unit>,
	private val showSuffix: ComputedRefImpl<Boolean>
) : (() -> Any) {
	/**
	 * Runs as the render function. The ux-icon component is resolved once per call and shared by
	 * the clear button and both slot fallbacks.
	 */
	override fun invoke(): Any {
		val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
		// The root style merges the computed style with the caller's xstyle. On the input, typing
		// first updates innerValue through UxInputOnInput and then calls inputChange. The field is
		// disabled when either disabled or readonly is set. The trailing list of names tells the
		// runtime which props can change between renders and must be diffed.
		return createElementVNode("view", utsMapOf("class" to "ux-input", "style" to normalizeStyle(utsArrayOf(
			unref(style),
			ctx.xstyle
		))), utsArrayOf(
			if (isTrue(unref(showPrefix))) {
				// Key 0 marks the prefix branch. renderSlot uses the caller's prefix slot if one
				// is given, and otherwise the icon from UxInputPrefixSlot.
				createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-input__prefix"), utsArrayOf(
					renderSlot(ctx.`$slots`, "prefix", UTSJSONObject(), UxInputPrefixSlot(_component_ux_icon, ctx))
				))
			} else {
				// A placeholder comment node keeps each child's position fixed while the prefix is
				// hidden.
				createCommentVNode("v-if", true)
			},
			createElementVNode("input", utsMapOf("class" to "ux-input__field", "style" to normalizeStyle(unref(inputStyle)), "name" to ctx.name, "type" to ctx.type, "value" to unref(value), "modelValue" to unref(innerValue), "onInput" to utsArrayOf(
				UxInputOnInput(innerValue),
				inputChange
			), "password" to ctx.password, "placeholder" to ctx.placeholder, "placeholder-style" to ctx.placeholderStyle, "placeholder-class" to ctx.placeholderClass, "maxlength" to ctx.maxlength, "cursor-spacing" to ctx.cursorSpacing, "auto-focus" to ctx.autoFocus, "focus" to ctx.focus, "confirm-type" to ctx.confirmType, "confirm-hold" to ctx.confirmHold, "cursor" to ctx.cursor, "fixed" to ctx.fixed, "selection-start" to ctx.selectionStart, "selection-end" to ctx.selectionEnd, "adjust-position" to ctx.adjustPosition, "hold-keyboard" to ctx.holdKeyboard, "disabled" to (ctx.disabled || ctx.readonly), "onFocus" to focusChange, "onBlur" to blurChange, "onConfirm" to confirmChange, "onKeyboardheightchange" to keyboardheightChange
			), null, 44, utsArrayOf(
				"name",
				"type",
				"value",
				"modelValue",
				"password",
				"placeholder",
				"placeholder-style",
				"placeholder-class",
				"maxlength",
				"cursor-spacing",
				"auto-focus",
				"focus",
				"confirm-type",
				"confirm-hold",
				"cursor",
				"fixed",
				"selection-start",
				"selection-end",
				"adjust-position",
				"hold-keyboard",
				"disabled"
			)),
			if (isTrue(unref(showClearable))) {
				// Tapping the clear area calls onClear; the icon size is the only prop listed as
				// changing.
				createElementVNode("view", utsMapOf("key" to 1, "class" to "ux-input__clearable", "onClick" to onClear), utsArrayOf(
					createVNode(_component_ux_icon, utsMapOf("type" to "closecircle-outline", "color" to "#acacac", "size" to ctx.iconSize), null, 8, utsArrayOf(
						"size"
					))
				))
			} else {
				createCommentVNode("v-if", true)
			},
			if (isTrue(unref(showSuffix))) {
				createElementVNode("view", utsMapOf("key" to 2, "class" to "ux-input__suffix"), utsArrayOf(
					renderSlot(ctx.`$slots`, "suffix", UTSJSONObject(), UxInputSuffixSlot(_component_ux_icon, ctx))
				))
			} else {
				createCommentVNode("v-if", true)
			}
		), 4)
	}
}
