/*
 * Renders the colour picker's default slot inside one view element whose click runs the supplied
 * callback. The result is a one-element array of nodes, so it can serve as a slot function.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class ClickableSlotRenderer(private val ctx: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker, private val click: () -> Unit): Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // Each call builds a fresh node tree. The callback is wrapped in a SlotClickHandler, and
        // "onClick" is also listed by name in the trailing array.
        return utsArrayOf(
            createElementVNode(
                "view",
                utsMapOf("onClick" to SlotClickHandler(click)),
                utsArrayOf(
                    renderSlot(ctx.`$slots`, "default")
                ),
                8,
                utsArrayOf(
                    "onClick"
                )
            )
        )
    }
}
