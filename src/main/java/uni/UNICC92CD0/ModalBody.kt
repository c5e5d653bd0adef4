/*
 * Builds the node tree for the modal's whole body on each call, reading props from _ctx and
 * current values from the refs and computed refs it was given. The root view is bound to
 * uxModalRef and styled from style. Inside it come the title slot, a vertical scroll-view holding
 * the content slot between two spacers, a footer of buttons and an optional close icon. Clicks on
 * the buttons and the icon go straight to cancel, confirm and close. Typed text flows into
 * inputContent first and then to input. The slot fallbacks build the same nodes as ModalTitle and
 * ModalContent, so a change to one needs the same change in the other.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

/**
 * Holds every value the render needs, so invoke takes no arguments. uxButton and uxIcon are handed
 * to createVNode as the components for the footer buttons and the close icon.
 */
internal class ModalBody (
    private val _ctx: GenUniModulesUxFrameComponentsUxModalUxModal,
    private val `uxModalRef`: Ref<UniElement?>,
    private val `style`: ComputedRefImpl<Map<String, Any>>,
    private val `uxButton`: Any,
    private val `uxIcon`: Any,
    private val `titleColor`: ComputedRefImpl<String>,
    private val `titleStyle`: ComputedRefImpl<Map<String, Any>>,
    private val `inputContent`: Ref<String>,
    private val `input`: KFunction1<UniInputEvent, Unit>,
    private val `placeholderStyle`: ComputedRefImpl<String>,
    private val `contentStyle`: ComputedRefImpl<Map<String, Any>>,
    private val `content`: ComputedRefImpl<String>,
    private val `cancel`: KFunction0<Unit>,
    private val `confirm`: KFunction0<Unit>,
    private val `close`: KFunction0<Unit>,
) : Function0<UTSArray<Any>> {
    /**
     * Returns a one-element array holding only the body view. Each call builds new nodes and reads
     * unref(...) at that moment, so the result follows the current ref and computed values.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("view", utsMapOf("ref_key" to "uxModalRef", "ref" to `uxModalRef`, "class" to "ux-modal__body", "style" to normalizeStyle(unref(`style`))), utsArrayOf(
                renderSlot(_ctx.`$slots`, "title", UTSJSONObject(), fun(): UTSArray<Any> {
                    return utsArrayOf(
                        if (_ctx.title != "") {
                            // Key 0 here and the keys on the other conditional nodes let the
                            // renderer tell the shown and hidden branches apart.
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__title"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "ux-modal__title--text", "style" to normalizeStyle(unref(`titleStyle`))), toDisplayString(_ctx.title), 5)
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    )
                }
                ),
                createElementVNode("scroll-view", utsMapOf("class" to "ux-modal__content", "direction" to "vertical"), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), null, 4 /* STYLE */),
                    renderSlot(_ctx.`$slots`, "content", UTSJSONObject(), fun(): UTSArray<Any> {
                        // This fallback sits between two views styled flex:1, which share the free
                        // space above and below the content inside the scroll-view.
                        return utsArrayOf(
                            if (isTrue(_ctx.editable)) {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__content--textarea"), utsArrayOf(
                                    createElementVNode("textarea", utsMapOf("class" to "ux-modal__content--input", "modelValue" to unref(`inputContent`), "onInput" to utsArrayOf(
                                        fun(`event`: UniInputEvent){
                                            // This handler comes first in the onInput array, so by
                                            // the time input receives the same event, inputContent
                                            // already holds the typed text.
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
                                // In the read-only branch, toDisplayString turns the content
                                // string into the node's text.
                                createElementVNode("text", utsMapOf("key" to 1, "class" to "ux-modal__content--text", "style" to normalizeStyle(unref(`contentStyle`))), toDisplayString(unref(`content`)), 5)
                            }
                        )
                    }
                    ),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), null, 4 /* STYLE */)
                )),
                createElementVNode("view", utsMapOf("class" to "ux-modal__footer"), utsArrayOf(
                    if (isTrue(_ctx.showCancel)) {
                        // The cancel button and the 15px gap after it share the showCancel test.
                        // When both buttons show, each gets flex:1 and takes half the remaining
                        // width. When cancel is hidden, the gap goes too and confirm fills the
                        // footer.
                        createVNode(`uxButton`, utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("flex" to "1")), "theme" to _ctx.theme, "plain" to true, "text" to _ctx.cancelText, "size" to _ctx.cancelSize, "color" to _ctx.cancelColor, "onClick" to fun(){
                            `cancel`()
                        }), null, 8, utsArrayOf(
                            "style",
                            "theme",
                            "text",
                            "size",
                            "color",
                            "onClick"
                        ))
                    } else {
                        // The comment node holds the hidden button's place, so the gap and the
                        // confirm button keep their positions among the footer's children.
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(_ctx.showCancel)) {
                        // Key 1 separates this gap from the key-0 cancel button, which sits under
                        // the same condition.
                        createElementVNode("view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("width" to "15px"))), null, 4 /* STYLE */)
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    createVNode(`uxButton`, utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1")), "theme" to _ctx.theme, "text" to _ctx.confirmText, "size" to _ctx.confirmSize, "color" to _ctx.confirmColor, "onClick" to fun(){
                        `confirm`()
                    }), null, 8, utsArrayOf(
                        "style",
                        "theme",
                        "text",
                        "size",
                        "color",
                        "onClick"
                    ))
                )),
                if (isTrue(_ctx.showClose)) {
                    // The close icon appears only when showClose is true. It is coloured from
                    // titleColor at size 24, and a tap on its view calls close.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__close", "onClick" to fun(){
                        `close`()
                    }), utsArrayOf(
                        createVNode(`uxIcon`, utsMapOf("type" to "closecircle-outline", "color" to unref(`titleColor`), "size" to 24), null, 8, utsArrayOf(
                            "color"
                        ))
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                } else {
                    // With the icon hidden, a comment node takes its slot, so the root view always
                    // has four children: title, scroll-view, footer and close.
                    createCommentVNode("v-if", true)
                }
            ), 4 /* STYLE */)
        )
    }
}
