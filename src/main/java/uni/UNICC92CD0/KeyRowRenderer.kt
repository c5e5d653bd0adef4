/*
 * Builds the node for one row of keys: a row view holding a fragment whose children come from
 * renderList over the row's strings, each drawn by a new KeyItemRenderer that knows this row's
 * index. Every style, icon, state and callback argument is passed through unchanged to the item
 * renderer.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Renders one keyboard row as a fragment holding one item per key
internal class KeyRowRenderer(val keyStyle: ComputedRefImpl<Map<String, Any?>>, val keysStyle: Function3<String, Number, Number, Map<String, Any?>>, val uxIcon: Any, val isShift: Ref<Boolean>, val btnTextColor: ComputedRefImpl<String>, val keyTextStyle: ComputedRefImpl<Map<String, Any?>>, val keysTextStyle: Function1<String, Map<String, Any?>>, val ctx: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, val spaceText: ComputedRefImpl<String>, val toUpper: Function1<String, String>, val input: Function1<String, Unit>) : Function4<UTSArray<String>, Number, Number, Any?, Any> {
    /**
     * rows is the string list of a single row and row is its position; the list itself serves as
     * the row view's key.
     */
    override fun invoke(rows: UTSArray<String>, row: Number, _i: Number, gap: Any?): Any {
        return createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--row", "key" to rows), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(rows, KeyItemRenderer(keyStyle, keysStyle, row, uxIcon, isShift, btnTextColor, keyTextStyle, keysTextStyle, ctx, spaceText, toUpper, input)), 128)
        ))
    }
}
