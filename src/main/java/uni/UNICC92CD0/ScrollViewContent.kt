/*
 * Builds the vnode tree for a vertically scrolling settings panel. At the top is a select
 * component bound to the choice, labelShow, options and visible refs. Its option slot fills it
 * with option components: a fixed first entry with value "-1", then one entry for each element of
 * options, and each entry reports its value through clickOption when clicked. Two textareas
 * follow, bound both ways to mainPrompt and jieliPrompt: modelValue shows the ref and onInput
 * writes the typed value back. The numeric patch flags and name lists tell the renderer which
 * parts can change between renders.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The select and option components arrive as untyped values and are passed straight to
 * createVNode. changeVisible and clickOption are the callbacks the select and its options fire.
 */
internal open class ScrollViewContent(private val selectComponent: Any?, private val selectRef: Ref<UniElement>, private val choice: Ref<String>, private val labelShow: ComputedRefImpl<String>, private val options: Ref<UTSArray<SelectOptions>>, private val visible: Ref<String>, private val changeVisible: (`value`: String) -> Unit, private val mainPrompt: Ref<String>, private val jieliPrompt: Ref<String>, private val optionComponent: Any?, private val clickOption: (`value`: String) -> Unit): () -> UTSArray<Any> {
    /**
     * Every ref is read with unref during this call, so each call reflects the current state. The
     * result holds a single scroll-view root.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%")), "scroll-y" to true), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "content", "style" to normalizeStyle(utsMapOf("min-height" to "800rpx"))), utsArrayOf(
                    createVNode(selectComponent, utsMapOf("ref" to unref(selectRef), "id" to "select", "width" to "350rpx", "top" to "30%", "left" to "25%", "choice" to unref(choice), "labelShow" to unref(labelShow), "options" to unref(options), "visible" to unref(visible), "onChangeVisible" to changeVisible), utsMapOf("option" to withSlotCtx(fun(): UTSArray<Any> {
                        // The "-1" entry comes first and is keyed -1, which cannot clash with the
                        // list indices from 0 upward. Only onClick is listed as dynamic because
                        // its value and label never change.
                        return utsArrayOf(
                            createVNode(optionComponent, utsMapOf("onClick" to fun(){ clickOption("-1") }, "key" to -1, "value" to "-1", "label" to "空"), null, 8, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(options), fun(option, index, __index, _cached): Any {
                                // Keys are list indices, so a reordered options list is matched by
                                // position, not by value. The click closure captures this option's
                                // value; value and label are listed as dynamic props so that
                                // changes to them get diffed.
                                return createVNode(optionComponent, utsMapOf("onClick" to fun(){ clickOption(option.value) }, "key" to index, "value" to option.value, "label" to option.label), null, 8, utsArrayOf(
                                    "onClick",
                                    "value",
                                    "label"
                                ))
                            }
                            ), 128 /* KEYED_FRAGMENT */)
                        )
                    }
                    ), "_" to 1), 8, utsArrayOf(
                        "choice",
                        "labelShow",
                        "options",
                        "visible"
                    )),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "10rpx", "padding" to "20rpx", "width" to "100%"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFFFFF", "margin-bottom" to "10rpx"))), "灵体设定前置破甲：", 4),
                        createElementVNode("textarea", utsMapOf("modelValue" to unref(mainPrompt), "onInput" to fun(e: UniInputEvent){ trySetRefValue(mainPrompt, e.detail.value) }, "class" to "chat-prompt"), null, 40, utsArrayOf(
                            "modelValue"
                        ))
                    ), 4),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "10rpx", "padding" to "20rpx", "width" to "100%"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFFFFF", "margin-bottom" to "10rpx"))), "灵体设定后置破甲：", 4),
                        createElementVNode("textarea", utsMapOf("modelValue" to unref(jieliPrompt), "onInput" to fun(e: UniInputEvent){ trySetRefValue(jieliPrompt, e.detail.value) }, "class" to "chat-prompt"), null, 40, utsArrayOf(
                            "modelValue"
                        ))
                    ), 4)
                ), 4)
            ), 4)
        )
    }
}
