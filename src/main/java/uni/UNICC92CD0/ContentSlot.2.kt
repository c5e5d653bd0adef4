/*
 * Builds the body slot of a character detail view from the reactive currentChar object: an avatar
 * image from its "url" field, then two captioned, vertically scrolling text areas showing its
 * "personality" and "first_mes" fields. The renderer calls the slot function, and because it reads
 * the ref through unref on each call, every call reflects whatever object currentChar holds at
 * that moment.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Holds the ref rather than its value, so replacing the object inside currentChar changes the next
 * rendered output without building a new slot instance.
 */
internal class ContentSlot(val currentChar: Ref<UTSJSONObject>): Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // Returns a one-element array whose root view is fixed at 800rpx tall. Each scroll-view
        // caps its text at 300rpx, so a long personality or first message scrolls inside its box
        // instead of growing the layout. The trailing name list on the image marks src as the prop
        // compared when the vnode is patched.
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "content", "style" to normalizeStyle(utsMapOf("height" to "800rpx"))), utsArrayOf(
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "620rpx", "height" to "80rpx", "text-align" to "center", "align-items" to "center", "justify-content" to "center"))), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to unref<UTSJSONObject>(currentChar).getString("url"), "mode" to "widthFix", "fade-show" to "true", "style" to normalizeStyle(utsMapOf("width" to "80rpx", "border-radius" to "40rpx"))), null, 12, utsArrayOf(
                        "src"
                    ))
                ), 4),
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "font-size" to "20rpx", "padding-left" to "20rpx"))), "人设", 4)
                    )),
                    createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("max-height" to "300rpx", "padding" to "20rpx 0rpx")), "scroll-y" to true), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin" to "20rpx", "color" to "#FFF", "font-size" to "18rpx"))), toDisplayString(unref<UTSJSONObject>(currentChar).getString("personality")), 5)
                    ), 4),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "20rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "font-size" to "20rpx", "padding-left" to "20rpx"))), "第一句话", 4)
                    ), 4),
                    createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("max-height" to "300rpx", "padding" to "20rpx 0rpx")), "scroll-y" to true), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin" to "20rpx", "color" to "#FFF", "font-size" to "18rpx"))), toDisplayString(unref<UTSJSONObject>(currentChar).getString("first_mes")), 5)
                    ), 4)
                ))
            ), 4)
        )
    }
}
