/*
 * Renders the modal's content area as a one-node array. It shows an editable textarea when
 * _ctx.editable is true, and otherwise a read-only text node with content. The nodes match
 * ModalBody's content-slot fallback. Typed text is written into inputContent before input is
 * called.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction1

internal class ModalContent (
    private val `_ctx`: GenUniModulesUxFrameComponentsUxModalUxModal,
    private val `inputContent`: Ref<String>,
    private val `input`: KFunction1<UniInputEvent, Unit>,
    private val `placeholderStyle`: ComputedRefImpl<String>,
    private val `contentStyle`: ComputedRefImpl<Map<String, Any>>,
    private val `content`: ComputedRefImpl<String>,
) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            if (isTrue(_ctx.editable)) {
                createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__content--textarea"), utsArrayOf(
                    createElementVNode("textarea", utsMapOf("class" to "ux-modal__content--input", "modelValue" to unref(`inputContent`), "onInput" to utsArrayOf(
                        fun(`event`: UniInputEvent){
                            // This first onInput handler copies event.detail.value into
                            // inputContent; input runs second with the same event and so sees the
                            // new value.
                            trySetRefValue(`inputContent`, `event`.detail.value)
                        },
                        `input`
                    ), "auto-focus" to _ctx.autoFocus, "placeholder" to _ctx.placeholder, "placeholder-style" to unref(`placeholderStyle`)), null, 40, utsArrayOf(
                        "modelValue",
                        "auto-focus",
                        "placeholder",
                        "placeholder-style"
                    ))
                ))
            } else {
                // contentStyle styles the text, and toDisplayString converts the content string
                // for display.
                createElementVNode("text", utsMapOf("key" to 1, "class" to "ux-modal__content--text", "style" to normalizeStyle(unref(`contentStyle`))), toDisplayString(unref(`content`)), 5)
            }
        )
    }
}
