/*
 * Produces the title vnode for the modal: a styled text node inside a title view when ctx.title is
 * non-empty. Otherwise it produces a v-if comment placeholder, so the returned array always holds
 * exactly one node.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun RenderTitle(
    ctx: GenUniModulesUxFrameComponentsUxModalUxModal,
    titleStyle: ComputedRefImpl<Map<String, Any>>
): () -> UTSArray<Any> = fun (): UTSArray<Any> {
    // The title is hidden only when it is an empty string; a title of spaces still renders.
    return utsArrayOf(if (ctx.title != "") createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__title"), utsArrayOf(
        createElementVNode("text", utsMapOf("class" to "ux-modal__title--text", "style" to normalizeStyle(unref(titleStyle))), toDisplayString(ctx.title), 5 /* TEXT, STYLE */)
    )) else createCommentVNode("v-if", true));
}
