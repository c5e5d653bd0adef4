/*
 * Builds a sample user chat bubble as slot content, mirroring the bot bubble. Its outer gradient
 * runs the opposite way, from the user colour to transparent. The inner view uses the same shared
 * common background. Refs are unwrapped on every call, so colour edits show on the next render.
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

internal open class UserBubbleSlot(
        private var `tempColorBgUser`: Ref<String>,
        private var `tempCommonBg`: Ref<String>,
        private var `themeSign`: ComputedRefImpl<String>
) : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        // Text is black when themeSign is "1" and white otherwise. Every node gets flag 4 because
        // each one's style is read from a ref or computed value at render time.
        return utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "border-bg-user", "style" to normalizeStyle("background: linear-gradient(to right, ${unref(tempColorBgUser)}, transparent)")), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "chat-message-content-user", "style" to normalizeStyle("background: ${unref(tempCommonBg)}")), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "chat-message-content-user-text", "style" to normalizeStyle("color:${if (unref(themeSign) == "1") "black" else "white"}")), "我是用户sama", 4)
                        ), 4)
                ), 4)
        )
    }
}
