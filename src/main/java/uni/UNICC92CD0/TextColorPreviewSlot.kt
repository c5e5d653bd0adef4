/*
 * Renders a fixed sample bubble whose text takes the colour held in tempTextColor, so a chosen
 * colour can be seen on sample text.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class TextColorPreviewSlot(
        private var `tempTextColor`: Ref<String>
) : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        // Only the text node has a dynamic style (flag 4). The outer views reuse the bot bubble
        // classes but set no inline background, so they get flag 0.
        return utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "border-bg-bot"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "chat-message-content-bot"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "chat-message-content-bot-text", "style" to normalizeStyle("color:${unref(tempTextColor)}")), "“文字颜色预览”", 4)
                        ), 0)
                ), 0)
        )
    }
}
