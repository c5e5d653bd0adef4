/*
 * Renders one row of plain keys by listing the row's strings through RenderHelpers.renderList.
 * Each key is drawn by a UxKeyboardPlainKeyItem sharing one keyStyle, keyTextStyle and input. The
 * row number is not passed down, because plain items have no per-row styling.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class UxKeyboardPlainKeyRow(
	private val keyStyle: ComputedRefImpl<Map<String, Any?>>,
	private val keyTextStyle: ComputedRefImpl<Map<String, Any?>>,
	private val input: (String) -> Unit
) : ((UTSArray<String>, Number, Number, Any?) -> Any?) {
	override operator fun invoke(rows: UTSArray<String>, row: Number, rowIndex: Number, cached: Any?): Any? {
		// As in the styled row, the row array serves as the vnode key.
		return createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--row", "key" to rows), utsArrayOf(
			createElementVNode(Fragment, null, RenderHelpers.renderList(rows, UxKeyboardPlainKeyItem(keyStyle, keyTextStyle, input)), 128)
		))
	}
}
