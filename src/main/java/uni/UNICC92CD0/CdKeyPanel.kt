/*
 * Builds the vnode list for a code-redemption panel. It has a banner image, a two-option radio
 * group, a note, a code input, and a warning that appears only while validateReject is true. Each
 * invoke reads radio, cdkey and validateReject through unref, so every call returns a tree that
 * reflects their current values. The radio group and the input write user changes back into radio
 * and cdkey with trySetRefValue, and that completes the two-way binding. handleChange runs after
 * each input update.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * A callable with no arguments. uxRadioGroup and uxRadio are passed unchanged to createVNode as
 * component types. The refs are shared with whoever created the panel, so writes made here are
 * visible to that owner.
 */
class CdKeyPanel(
    // 自定义组件
    private val uxRadioGroup: Any,
    // cdkey radio
    private val radio: Ref<String>,
    // cdkey
    private val cdkey: Ref<String>,
    // cdkey change handler
    private val handleChange: (e: UniInputEvent) -> Unit,
    // validateReject
    private val validateReject: Ref<Boolean>,
    // 自定义组件
    private val uxRadio: Any
) : () -> UTSArray<Any> {
    /**
     * Always returns five entries in a fixed order. The last entry is either the warning view or a
     * v-if comment node, so the length stays five whether or not the warning shows.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>(
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf(
                "width" to "100%",
                "text-align" to "center",
                "background-color" to "#000000"
            ))), utsArrayOf(
                createElementVNode("image", utsMapOf("src" to default3,
                    "mode" to "aspectFill",
                    "fade-show" to true,
                    "class" to "logo-img"
                ))
            ), 4),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "20rpx 0rpx"))), utsArrayOf(
                createVNode(uxRadioGroup, utsMapOf(
                    "modelValue" to unref(radio),
                    "onUpdate:modelValue" to fun(`$event`: String){
                        // Stores the chosen option value ('1' or '2', from the options below) in
                        // radio, so the modelValue passed on the next render matches the user's
                        // choice.
                        trySetRefValue(radio, `$event`);
                    }
                    ,
                    "inverse" to false
                ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Slot content with two options. Their value strings are the only values this
                    // panel can write into radio.
                    return utsArrayOf(
                        createVNode(uxRadio, utsMapOf(
                            "value" to "1",
                            "text" to "灵能兑换",
                            "color" to "#ff575a",
                            "mr" to 10
                        )),
                        createVNode(uxRadio, utsMapOf(
                            "value" to "2",
                            "text" to "会员兑换",
                            "color" to "#66ffd9",
                            "checked-color" to "red",
                            "mr" to 10
                        ))
                    );
                }
                ), "_" to 1), 8, utsArrayOf(
                    "modelValue"
                ))
            ), 4),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "10rpx 40rpx 20rpx"))), utsArrayOf(
                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF",
                    "font-size" to "20rpx"
                ))), "注：有效期内也可续卡（时间累加），升级续卡有效期从当前时间算起，续卡灵能自动继承", 4)
            ), 4),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 40rpx"))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "input-wrapper"), utsArrayOf(
                    createElementVNode("input", utsMapOf(
                        "modelValue" to unref(cdkey),
                        "onInput" to utsArrayOf(
                            fun(`$event`: UniInputEvent){
                                // Handlers in this array run in order, so cdkey already holds the
                                // typed text, for example 'ABC', when handleChange receives the
                                // same event.
                                trySetRefValue(cdkey, `$event`.detail.value);
                            }
                            ,
                            handleChange
                        ),
                        "class" to "common-input",
                        "placeholder" to "请输入兑换码"
                    ), null, 40, utsArrayOf(
                        "modelValue"
                    ))
                ))
            ), 4),
            if (isTrue(unref(validateReject))) {
                // Shown only when validateReject is true. Key 0 marks this branch apart from the
                // comment node used when the flag is false.
                createElementVNode("view", utsMapOf(
                    "key" to 0,
                    "style" to normalizeStyle(utsMapOf("width" to "100%",
                        "padding-left" to "40rpx",
                        "margin-top" to "10rpx"
                    ))
                ), utsArrayOf(
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "red",
                        "font-size" to "20rpx"
                    ))), "请输入兑换码", 4)
                ), 4)
            } else {
                // A placeholder comment node that keeps the fifth slot filled while the warning is
                // hidden.
                createCommentVNode("v-if", true)
            }
        );
    }
}
