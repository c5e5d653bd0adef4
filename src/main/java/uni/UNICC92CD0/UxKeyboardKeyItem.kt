/*
 * Renders one key of a keyboard row as a tappable view. Its style merges the shared keyStyle with
 * a per-key style from keysStyle, which is computed from the key, its row and its index. A tap
 * runs UxKeyboardKeyTap, which hands toUpper(k) to input. The label depends on the key: "del"
 * shows a delete icon tinted with btnTextColor, "confirm" shows ctx.confirmText, and any other key
 * shows toUpper(k).
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class UxKeyboardKeyItem(
	private val keyStyle: ComputedRefImpl<Map<String, Any?>>,
	private val keysStyle: (String, Number, Number) -> Map<String, Any?>,
	private val row: Number,
	private val componentUxIcon: Any?,
	private val btnTextColor: ComputedRefImpl<String>,
	private val keyTextStyle: ComputedRefImpl<Map<String, Any?>>,
	private val keysTextStyle: (String) -> Map<String, Any?>,
	private val ctx: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard,
	private val toUpper: (String) -> String,
	private val input: (String) -> Unit
) : ((String, Number, Number, Any?) -> Any?) {
	/**
	 * The row's list renderer calls this once per key, with k as the key string and index as its
	 * position within the row.
	 */
	override operator fun invoke(k: String, index: Number, colIndex: Number, cached: Any?): Any? {
		// "del" shows a delete icon, "confirm" shows the configured confirm text
		return createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--item", "style" to normalizeStyle(utsArrayOf(
			unref(keyStyle),
			keysStyle(k, row, index)
		)), "key" to index, "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to UxKeyboardKeyTap(input, toUpper, k)), utsArrayOf(if (k == "del") {
			createVNode(componentUxIcon, utsMapOf("key" to 0, "type" to "delete-outline", "size" to 24, "color" to unref(btnTextColor)), null, 8, utsArrayOf("color"))
		} else {
			createElementVNode("text", utsMapOf("key" to 1, "class" to "ux-keyboard__key--text", "style" to normalizeStyle(utsArrayOf(
				unref(keyTextStyle),
				keysTextStyle(k)
			))), toDisplayString(if (k == "confirm") {
				// The confirm key takes its label from the component instance, not from the key
				// string.
				ctx.confirmText
			} else {
				toUpper(k)
			}), 5)
		}), 12, utsArrayOf("onClick"))
	}
}
