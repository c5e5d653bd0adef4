/*
 * Renders the skeleton's vnode tree from computed styles, refs and props. The root view merges the
 * computed style with the xstyle prop. While loading is true, it shows an optional avatar block
 * and one placeholder row for each entry in rows, each row holding a glow element. Otherwise the
 * default slot is rendered in place of the placeholders.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

internal class GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonSetupRows_render(
    private val style: ComputedRefImpl<Map<String, Any?>>,
    private val __props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
    private val loading: ComputedRefImpl<Boolean>,
    private val warpStyle: ComputedRefImpl<Map<String, Any?>>,
    private val uxSkeletonAvatarRef: Ref<UniElement?>,
    private val avatarStyle: ComputedRefImpl<Map<String, Any?>>,
    private val rowStyle: KFunction<Map<String, Any?>>,
    private val uxSkeletonGlowRef: Ref<UTSArray<UniElement?>>,
) : () -> VNode? {

    // Render
    override operator fun invoke(): VNode? {
        // _ctx aliases the props, so template-style reads such as _ctx.rows and _ctx.avatar go
        // straight to the component's properties.
        val _ctx = __props
        // normalizeStyle merges the array in order, so keys in xstyle override the same keys from
        // the computed style.
        return createElementVNode("view", utsMapOf("class" to "ux-skeleton", "style" to normalizeStyle(utsArrayOf<Any?>(
            unref(style),
            _ctx.xstyle
        ))), utsArrayOf(
            if (isTrue(unref(loading))) {
                // Patch flag 4 marks only the style as dynamic. Key 0 here and key 1 on the slot
                // let the renderer tell the two branches apart.
                createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-skeleton__warp", "style" to normalizeStyle(utsArrayOf(unref(warpStyle)))), utsArrayOf(
                    if (isTrue(_ctx.avatar)) {
                        // uxSkeletonAvatarRef receives this element through ref_key and ref. The
                        // element exists only while avatar is true.
                        createElementVNode("view", utsMapOf("key" to 0, "ref_key" to "uxSkeletonAvatarRef", "ref" to uxSkeletonAvatarRef, "class" to "ux-skeleton__avatar transform2", "style" to normalizeStyle(utsArrayOf(unref(avatarStyle)))), null, 4 /* STYLE */)
                    } else {
                        // When avatar is false, a v-if comment node keeps the child position
                        // stable, so the rows container stays second.
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode("view", utsMapOf("class" to "ux-skeleton__rows"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.rows, fun(w, i, __index, _cached): Any {
                            // Each row's style comes from rowStyle called with the item and its
                            // index. For example, rows of two items produce two row views keyed 0
                            // and 1. Because ref_for is true, each row's glow element is collected
                            // into the uxSkeletonGlowRef array.
                            return createElementVNode("view", utsMapOf("class" to "ux-skeleton__row", "style" to normalizeStyle(utsArrayOf(
                                (rowStyle as (String, Number) -> Map<String, Any?>)(w, i)
                            )), "key" to i), utsArrayOf(
                                createElementVNode("view", utsMapOf("ref_for" to true, "ref_key" to "uxSkeletonGlowRef", "ref" to uxSkeletonGlowRef, "class" to "ux-skeleton__row--glow transform"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "ux-skeleton__row--glow--content"))
                                ), 512 /* NEED_PATCH */)
                            ), 4 /* STYLE */)
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                ), 4 /* STYLE */)
            } else {
                // When loading is false, the default slot's content replaces the whole placeholder
                // wrapper inside the root view.
                renderSlot(_ctx.`$slots`, "default", utsMapOf("key" to 1))
            }
        ), 4 /* STYLE */)
    }
}
