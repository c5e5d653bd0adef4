/*
 * Produces the component's render output: while display is true, a view that wraps the default
 * slot and is bound to uxTransitionRef; otherwise a comment placeholder.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RenderTransition(private val display: Ref<Boolean>, private val uxTransitionRef: Ref<UniElement?>, private val style: ComputedRefImpl<Map<String, Any?>>, private val _ctx: GenUniModulesUxFrameComponentsUxTransitionUxTransition, private val onEnd: () -> Unit) : () -> Any? {
    override fun invoke(): Any? {
        var _0: Any? = null
        if (isTrue(unref(display))) {
            // The computed style comes first and xstyle second, so xstyle wins on conflicting
            // keys. Each transitionend event on the view calls onEnd.
            _0 = createElementVNode("view", utsMapOf("key" to 0, "ref_key" to "uxTransitionRef", "ref" to uxTransitionRef, "class" to "ux-transition transform", "style" to normalizeStyle(utsArrayOf(
                unref(style),
                this._ctx.xstyle
            )), "onTransitionend" to onEnd), utsArrayOf(
                renderSlot(_ctx.`$slots`, "default")
            ), 36)
        } else {
            // While hidden, the comment node holds the v-if position, and no view or slot content
            // is rendered.
            _0 = createCommentVNode("v-if", true)
        }
        return _0
    }
}
