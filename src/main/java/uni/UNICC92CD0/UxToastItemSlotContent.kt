/*
 * Builds the default slot content for the toast item: an optional logo image followed by optional
 * text, each drawn with its computed style.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf


internal class UxToastItemSlotContent(val ctx: GenUniModulesUxFrameComponentsUxToastItemUxToastItem, val logoStyle: ComputedRefImpl<Map<String, Any>>, val contentStyle: ComputedRefImpl<Map<String, Any>>): Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            if (ctx.logo != "") {
                // Patch flag 12 marks style and props as dynamic, and the trailing array names src
                // as the prop to diff on updates.
                createElementVNode("image", utsMapOf("key" to 0, "class" to "ux-toast-item__logo", "style" to normalizeStyle(unref(logoStyle)), "src" to ctx.logo, "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, utsArrayOf(
                    "src"
                ))
            } else {
                // An empty logo leaves a v-if comment node, so the array always has two entries
                // and the text stays in the second position.
                createCommentVNode("v-if", true)
            },
            if (ctx.content != "") {
                // Patch flag 5 marks the text and style as dynamic; toDisplayString turns content
                // into the shown string, and an empty content gives the comment node below.
                createElementVNode("text", utsMapOf("key" to 1, "class" to "ux-toast-item__content", "style" to normalizeStyle(unref(contentStyle))), toDisplayString(ctx.content), 5 /* TEXT, STYLE */)
            } else {
                createCommentVNode("v-if", true)
            }
        )
    }
}
