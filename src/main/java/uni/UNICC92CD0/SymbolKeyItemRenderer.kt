/*
 * Builds the virtual node for one key of the symbol layout, following the letter key renderer but
 * without any shift state. The outer view merges the shared key style with keysStyle(k, row,
 * index), adds a short press highlight and a click action, and wraps either an icon or a text
 * label.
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

// Renders a single key of the symbol layout; "%" and "x" are shown as icons, all others as text
internal class SymbolKeyItemRenderer(val keyStyle: ComputedRefImpl<Map<String, Any?>>, val keysStyle: Function3<String, Number, Number, Map<String, Any?>>, val row: Number, val uxIcon: Any, val btnTextColor: ComputedRefImpl<String>, val keyTextStyle: ComputedRefImpl<Map<String, Any?>>, val keysTextStyle: Function1<String, Map<String, Any?>>, val ctx: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, val spaceText: ComputedRefImpl<String>, val toUpper: Function1<String, String>, val input: Function1<String, Unit>) : Function4<String, Number, Number, Any?, Any> {
    /**
     * Every key, including "%" and "x", gets the same click action, so input receives toUpper of
     * the raw key string for these too.
     */
    override fun invoke(k: String, index: Number, _i: Number, gap: Any?): Any {
        return createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--item", "style" to normalizeStyle(utsArrayOf(unref(keyStyle), keysStyle.invoke(k, row, index))), "key" to index, "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to SymbolKeyInputAction(input, toUpper, k)), utsArrayOf(
            if (k == "%") {
                // Both icons have fixed types, so only color is listed as changing; the close icon
                // is drawn slightly smaller, at 18 against 20.
                createVNode(uxIcon, utsMapOf("key" to 0, "type" to "percentage", "size" to 20, "color" to unref(btnTextColor)), null, 8, utsArrayOf(
                    "color"
                ))
            } else {
                if (k == "x") {
                    createVNode(uxIcon, utsMapOf("key" to 1, "type" to "close", "size" to 18, "color" to unref(btnTextColor)), null, 8, utsArrayOf(
                        "color"
                    ))
                } else {
                    // Text keys use node key 2, apart from the icon keys 0 and 1, so switching
                    // kind replaces the node. "confirm" shows confirmText and "space" shows
                    // spaceText; any other symbol shows toUpper(k).
                    createElementVNode("text", utsMapOf("key" to 2, "class" to "ux-keyboard__key--text", "style" to normalizeStyle(utsArrayOf(unref(keyTextStyle), keysTextStyle.invoke(k)))), toDisplayString(if (k == "confirm") {
                        ctx.confirmText
                    } else {
                        if (k == "space") {
                            unref(spaceText)
                        } else {
                            toUpper.invoke(k)
                        }
                    }), 5)
                }
            }), 12, utsArrayOf(
            "onClick"
        ))
    }
}
