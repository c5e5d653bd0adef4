/*
 * Renders the keyboard's trigger area: the caller's default slot content, placed inside a view
 * whose click runs open.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

class UxKeyboardSlot (
    val ctx: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard,
    val open: KFunction<Unit>) : Function0<UTSArray<Any>> {
    /**
     * Flag 8 with onClick marks the click handler as the only prop to recheck when patching.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "ux-keyboard__slot", "onClick" to UxKeyboardSlotClick(this.open)), utsArrayOf(
                renderSlot(this.ctx.`$slots`, "default")
            ), 8 /* PROPS */, utsArrayOf(
                "onClick"
            ))
        )
    }
}
