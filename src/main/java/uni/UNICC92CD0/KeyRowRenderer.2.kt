/*
 * Renders one keyboard row as a view holding a fragment. The fragment's children come from running
 * each key string of the row through a KeyRowItemRenderer. All style, icon, text, context and
 * input values are passed through unchanged, together with the row index.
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
import kotlin.Unit
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

class KeyRowRenderer(private val keyStyle: ComputedRefImpl<Map<String, Any?>>, private val keysStyle: KFunction<Map<String, Any?>>, private val uxIcon: Any?, private val btnTextColor: ComputedRefImpl<String>, private val keyTextStyle: ComputedRefImpl<Map<String, Any?>>, private val keysTextStyle: KFunction<Map<String, Any?>>, private val ctx: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, private val spaceText: ComputedRefImpl<String>, private val toUpper: KFunction<String>, private val input: KFunction1<String, Unit>) : Function4<UTSArray<String>, Number, Number, Any?, Any?> {
    override fun invoke(rows: UTSArray<String>, row: Number, number: Number, __cacheItem_2: Any?) : Any? {
        // The row array itself is the vnode key. renderList builds one child per string, and every
        // child in this row gets the same row number.
        return createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--row", "key" to rows), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(rows, KeyRowItemRenderer(keyStyle, keysStyle, row, uxIcon, btnTextColor, keyTextStyle, keysTextStyle, ctx, spaceText, toUpper, input)), 128)
        ))
    }
}
