/*
 * Builds the virtual node for one key of the letter layout, called by the row renderer through
 * renderList once per key string. The outer view merges the shared key style with a per-key style
 * from keysStyle(k, row, index), adds a short press highlight and a click action, and wraps either
 * an icon or a text label.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Renders a single key; "shift" and "del" are shown as icons, all others as text
internal class KeyItemRenderer(val keyStyle: ComputedRefImpl<Map<String, Any?>>, val keysStyle: Function3<String, Number, Number, Map<String, Any?>>, val row: Number, val uxIcon: Any, val isShift: Ref<Boolean>, val btnTextColor: ComputedRefImpl<String>, val keyTextStyle: ComputedRefImpl<Map<String, Any?>>, val keysTextStyle: Function1<String, Map<String, Any?>>, val ctx: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, val spaceText: ComputedRefImpl<String>, val toUpper: Function1<String, String>, val input: Function1<String, Unit>) : Function4<String, Number, Number, Any?, Any> {
    /**
     * index is the key's position in its row and also its node key, so equal strings in one row
     * still get separate nodes. Every key, including shift, del, confirm and space, gets the same
     * click action, so input receives toUpper of the raw name, such as toUpper("del"), for these
     * too.
     */
    override fun invoke(k: String, index: Number, _i: Number, gap: Any?): Any {
        return createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--item", "style" to normalizeStyle(utsArrayOf(unref(keyStyle), keysStyle.invoke(k, row, index))), "key" to index, "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to KeyInputAction(input, toUpper, k)), utsArrayOf(
            if (k == "shift") {
                // The shift arrow follows isShift: "to-bottom" while shift is on and "to-top" when
                // it is off, which is why type is listed as changing alongside color.
                createVNode(uxIcon, utsMapOf("key" to 0, "type" to if (unref(isShift)) {
                    "to-bottom"
                } else {
                    "to-top"
                }, "size" to 20, "color" to unref(btnTextColor)), null, 8, utsArrayOf(
                    "type",
                    "color"
                ))
            } else {
                // The del icon's type is fixed, so only color is listed as changing.
                if (k == "del") {
                    createVNode(uxIcon, utsMapOf("key" to 1, "type" to "delete-outline", "size" to 24, "color" to unref(btnTextColor)), null, 8, utsArrayOf(
                        "color"
                    ))
                } else {
                    // Node keys 0, 1 and 2 differ per branch, so a position that switches between
                    // icon and text gets a new node instead of a patched one. The label is
                    // confirmText for "confirm" and spaceText for "space"; any other key shows
                    // toUpper(k), so "a" is shown as toUpper("a").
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
