/*
 * Builds the virtual node for one key and serves as the per-item callback when a list of key
 * labels is rendered. Each call returns a view with the ux-keyboard__key--calc class. Its style
 * combines the shared keyStyle with the per-key calcKeysStyle result. Its single child is an icon
 * for "del", "+" and "-", or a text node for any other label. Clicks go to a KeyClickHandler,
 * which forwards the label to input, with "-" turned into "m".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.Unit
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

internal class KeyRenderer(private val keyStyle: ComputedRefImpl<Map<String, Any?>>, private val calcKeysStyle: KFunction2<String, Number, Map<String, Any?>>, private val uxIcon: Any?, private val btnTextColor: ComputedRefImpl<String>, private val keyTextStyle: ComputedRefImpl<Map<String, Any?>>, private val keysTextStyle: KFunction1<String, Map<String, Any?>>, private val input: KFunction1<String, Unit>) : Function4<String, Number, Number, Any?, Any?> {
    override fun invoke(k: String, index: Number, number: Number, __cacheItem_2: Any?) : Any? {
        // calcKeysStyle(k, index) follows keyStyle in the array, so its entries win where both set
        // the same property. The index is the vnode key, so keys are matched by position rather
        // than by label.
        return createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--calc", "style" to normalizeStyle(utsArrayOf(
            keyStyle.value,
            calcKeysStyle(k, index)
        )), "key" to index, "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to KeyClickHandler(input, k)), utsArrayOf(
            if (k == "del") {
                // Each branch has its own key, 0 to 3, so a change of key kind replaces the child
                // instead of patching it. Only color is listed as changing between renders.
                createVNode(uxIcon, utsMapOf("key" to 0, "type" to "delete-outline", "size" to 24, "color" to btnTextColor.value), null, 8, utsArrayOf(
                    "color"
                ))
            } else {
                if (k == "+") {
                    createVNode(uxIcon, utsMapOf("key" to 1, "type" to "plus", "size" to 24, "color" to btnTextColor.value), null, 8, utsArrayOf(
                        "color"
                    ))
                } else {
                    if (k == "-") {
                        createVNode(uxIcon, utsMapOf("key" to 2, "type" to "minus", "size" to 24, "color" to btnTextColor.value), null, 8, utsArrayOf(
                            "color"
                        ))
                    } else {
                        // This is the fallback for any other label, for example "7", and it shows
                        // the raw string. keysTextStyle(k) is applied after keyTextStyle.
                        createElementVNode("text", utsMapOf("key" to 3, "class" to "ux-keyboard__key--text", "style" to normalizeStyle(utsArrayOf(
                            keyTextStyle.value,
                            keysTextStyle(k)
                        ))), toDisplayString(k), 5)
                    }
                }
            }
        ), 12, utsArrayOf(
            "onClick"
        ))
    }
}
