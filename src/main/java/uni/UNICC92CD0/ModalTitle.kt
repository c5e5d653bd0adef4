/*
 * Renders the modal's title as a one-node array: styled text inside a title view, or a comment
 * node when the title is empty. ModalBody's title-slot fallback builds the same nodes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class ModalTitle (
    private val `_ctx`: GenUniModulesUxFrameComponentsUxModalUxModal,
    private val `titleStyle`: ComputedRefImpl<Map<String, Any>>,
) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            if (_ctx.title != "") {
                createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__title"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "ux-modal__title--text", "style" to normalizeStyle(unref(`titleStyle`))), toDisplayString(_ctx.title), 5)
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        )
    }
}
