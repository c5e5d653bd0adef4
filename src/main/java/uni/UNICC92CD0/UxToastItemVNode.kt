/*
 * Renders the toast item's root view. The view is bound to the element ref, given classes from
 * position and anim, styled by the computed style, and wired to touch and mouse handlers. Its only
 * child is the default slot. When no slot is given, that slot falls back to
 * UxToastItemSlotContent, which draws the logo and text. The mouse handlers follow the touch
 * handlers, so input from a mouse goes through the same start, move and end steps.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

internal class UxToastItemVNode(val myId: String, val uxToastItemRef: Ref<UniElement>, val position: String, val anim: String, val style: ComputedRefImpl<Map<String, Any>>, val touchstart: KFunction<Unit>, val touchmove: KFunction<Unit>, val touchend: KFunction<Unit>, val touchstartPc: KFunction<Unit>, val touchmovePc: KFunction<Unit>, val touchendPc: KFunction<Unit>, val ctx: GenUniModulesUxFrameComponentsUxToastItemUxToastItem, val logoStyle: ComputedRefImpl<Map<String, Any>>, val contentStyle: ComputedRefImpl<Map<String, Any>>): Function0<Any> {
    override fun invoke(): Any {
        // ref_key and ref place the rendered element in uxToastItemRef, which the show step reads.
        // The class becomes ux-toast-item plus the position and anim strings. mouseleave reuses
        // touchendPc, so leaving the element ends a press the same way mouseup does. Patch flag 38
        // marks class, style and hydration as needing updates.
        return createElementVNode("view", utsMapOf("id" to myId, "ref_key" to "uxToastItemRef", "ref" to uxToastItemRef, "class" to normalizeClass(utsArrayOf(
            "ux-toast-item",
            utsArrayOf(
                unref(position),
                unref(anim)
            )
        )), "style" to normalizeStyle(unref(style)), "onTouchstart" to touchstart, "onTouchmove" to touchmove, "onTouchend" to touchend, "onMousedown" to touchstartPc, "onMousemove" to touchmovePc, "onMouseup" to touchendPc, "onMouseleave" to touchendPc), utsArrayOf(
            renderSlot(ctx.`$slots`, "default", UTSJSONObject(), UxToastItemSlotContent(ctx, logoStyle, contentStyle))
        ), 38 /* CLASS, STYLE, NEED_HYDRATION */)
    }
}
