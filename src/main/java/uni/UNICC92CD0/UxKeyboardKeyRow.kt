/*
 * Renders one row of keys as a row view. Its children are a keyed fragment built by running
 * RenderHelpers.renderList over the row's key strings. A UxKeyboardKeyItem draws each key and
 * receives this row's number, so per-key styles can depend on the row. Styles, callbacks and the
 * component instance pass straight through to the items.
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

class UxKeyboardKeyRow(
	private val keyStyle: ComputedRefImpl<Map<String, Any?>>,
	private val keysStyle: (String, Number, Number) -> Map<String, Any?>,
	private val componentUxIcon: Any?,
	private val btnTextColor: ComputedRefImpl<String>,
	private val keyTextStyle: ComputedRefImpl<Map<String, Any?>>,
	private val keysTextStyle: (String) -> Map<String, Any?>,
	private val ctx: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard,
	private val toUpper: (String) -> String,
	private val input: (String) -> Unit
) : ((UTSArray<String>, Number, Number, Any?) -> Any?) {
	override operator fun invoke(rows: UTSArray<String>, row: Number, rowIndex: Number, cached: Any?): Any? {
		// The row array itself serves as the vnode key, so rows are matched by that array object.
		return createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--row", "key" to rows), utsArrayOf(
			createElementVNode(Fragment, null, RenderHelpers.renderList(rows, UxKeyboardKeyItem(keyStyle, keysStyle, row, componentUxIcon, btnTextColor, keyTextStyle, keysTextStyle, ctx, toUpper, input)), 128)
		))
	}
}
