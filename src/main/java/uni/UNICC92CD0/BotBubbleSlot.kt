/*
 * Builds the vnode tree for a sample bot chat bubble used as slot content. An outer view draws a
 * gradient from transparent to the bot colour, an inner view is filled with the shared common
 * background, and a text node holds fixed sample text. Each call reads the three refs through
 * unref, so every render uses their current values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class BotBubbleSlot(
        private var `tempColorBgBot`: Ref<String>,
        private var `tempCommonBg`: Ref<String>,
        private var `themeSign`: ComputedRefImpl<String>
) : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        // A themeSign of "1" gives black text and any other value gives white. Flag 4 marks each
        // node's style as dynamic, so a re-render only diffs the style.
        return utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "border-bg-bot", "style" to normalizeStyle("background: linear-gradient(to right, transparent, ${unref(tempColorBgBot)})")), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "chat-message-content-bot", "style" to normalizeStyle("background: ${unref(tempCommonBg)}")), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "chat-message-content-bot-text", "style" to normalizeStyle("color:${if (unref(themeSign) == "1") "black" else "white"}")), "我是一个灵体", 4)
                        ), 4)
                ), 4)
        )
    }
}
