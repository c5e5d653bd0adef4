/*
 * Renders one key using only the shared keyStyle and keyTextStyle, and shows the key string
 * exactly as given. Unlike UxKeyboardKeyItem, it has no per-key style, no icon, no confirm label
 * and no toUpper. A tap passes k unchanged to input through UxKeyboardPlainKeyTap.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class UxKeyboardPlainKeyItem(
	private val keyStyle: ComputedRefImpl<Map<String, Any?>>,
	private val keyTextStyle: ComputedRefImpl<Map<String, Any?>>,
	private val input: (String) -> Unit
) : ((String, Number, Number, Any?) -> Any?) {
	override operator fun invoke(k: String, index: Number, rowIndex: Number, cached: Any?): Any? {
		// The key's index within its row serves as the vnode key.
		return createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--item", "style" to normalizeStyle(unref(keyStyle)), "key" to index, "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to UxKeyboardPlainKeyTap(input, k)), utsArrayOf(
			createElementVNode("text", utsMapOf("class" to "ux-keyboard__key--text", "style" to normalizeStyle(unref(keyTextStyle))), toDisplayString(k), 5)
		), 12, utsArrayOf("onClick"))
	}
}
