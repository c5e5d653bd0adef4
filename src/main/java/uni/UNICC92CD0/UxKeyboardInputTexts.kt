/*
 * Renders one character slot of the keyboard's input display as a tappable view. The character
 * goes through toEncrypt before it is shown. Tapping the slot reports the slot's index to onCursor
 * through UxKeyboardCursorTap. The slot gets its second child only when its index matches the
 * cursor ref's current value.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class UxKeyboardInputTexts(
	private val inputStyle: ComputedRefImpl<Map<String, Any?>>,
	private val toEncrypt: (String) -> String,
	private val cursor: Ref<Number>,
	private val cursorStyle: ComputedRefImpl<Map<String, Any?>>,
	private val onCursor: (Number) -> Unit
) : ((String, Number, Number, Any?) -> Any?) {
	/**
	 * A list renderer calls this once per character, with text as the character and index as its
	 * position in the input.
	 */
	override operator fun invoke(text: String, index: Number, rowIndex: Number, cached: Any?): Any? {
		// the cursor marker is rendered only inside the character slot at the cursor position
		return createElementVNode("view", utsMapOf("class" to "ux-keyboard__input--texts", "key" to index, "onClick" to UxKeyboardCursorTap(onCursor, index)), utsArrayOf(createElementVNode("text", utsMapOf("class" to "ux-keyboard__input--text", "style" to normalizeStyle(unref(inputStyle))), toDisplayString(toEncrypt(text)), 5), if (numberEquals(index, unref(cursor))) {
			createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-keyboard__input--cursor", "style" to normalizeStyle(unref(cursorStyle))), null, 4)
		} else {
			// A v-if comment placeholder stands in for the cursor when this slot does not hold it.
			createCommentVNode("v-if", true)
		}), 8, utsArrayOf("onClick"))
	}
}
