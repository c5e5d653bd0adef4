/*
 * Produces the vnodes for the modal body: an editable textarea when ctx.editable is true, and
 * otherwise a styled read-only text node showing content. The textarea takes its value from
 * inputContent through modelValue. Each input event runs two listeners in order:
 * UpdateInputContent writes the text into that ref, then the supplied input handler is called.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun RenderContent(
    ctx: GenUniModulesUxFrameComponentsUxModalUxModal,
    inputContent: Ref<String>,
    input: KFunction<Unit>,
    placeholderStyle: ComputedRefImpl<String>,
    contentStyle: ComputedRefImpl<Map<String, Any>>,
    content: ComputedRefImpl<String>
): () -> UTSArray<Any> = fun (): UTSArray<Any> {
    // Keys 0 and 1 keep the two branches distinct, so toggling editable replaces the node instead
    // of patching it. The patch flags 40 and 5, together with the listed prop names, tell the
    // renderer which parts are dynamic.
    return utsArrayOf(if (isTrue(ctx.editable)) createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__content--textarea"), utsArrayOf(
        createElementVNode("textarea", utsMapOf("class" to "ux-modal__content--input", "modelValue" to unref(inputContent), "onInput" to utsArrayOf(
            UpdateInputContent(inputContent),
            input as (UniInputEvent) -> Unit
        ), "auto-focus" to ctx.autoFocus, "placeholder" to ctx.placeholder, "placeholder-style" to unref(placeholderStyle)), null, 40 /* PROPS, NEED_HYDRATION */, utsArrayOf(
            "modelValue",
            "auto-focus",
            "placeholder",
            "placeholder-style"
        ))
    )) else createElementVNode("text", utsMapOf("key" to 1, "class" to "ux-modal__content--text", "style" to normalizeStyle(unref(contentStyle))), toDisplayString(unref(content)), 5 /* TEXT, STYLE */));
}
