/*
 * Builds a slot holding a full-width textarea that is bound two-way to editContent. Each render
 * reads the ref's current value, and every input event writes back through an EditInputHandler.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class EditContentSlot(private val editContent: Ref<String>) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // The textarea's flag 44 is 4 STYLE plus 8 PROPS plus 32 NEED_HYDRATION. Together with the
        // modelValue list, it makes the renderer recheck the bound text on each update.
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "20rpx 20rpx 0rpx", "flex" to "1", "width" to "100%"))), utsArrayOf(
                    createElementVNode("textarea", utsMapOf("modelValue" to unref(editContent), "onInput" to EditInputHandler(editContent), "class" to "chat-edit", "style" to normalizeStyle(utsMapOf("height" to "100%"))), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, utsArrayOf(
                        "modelValue"
                    ))
                ), 4 /* STYLE */)
            ))
        );
    }
}
