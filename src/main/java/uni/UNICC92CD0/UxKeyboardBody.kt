/*
 * Renders the keyboard panel as a virtual node tree: a root view carrying myId and the computed
 * style, an input row, and a key area whose layout is chosen by ctx.mode. The component supplies
 * its computed refs, state refs and action functions through the constructor. Each time invoke
 * runs it unwraps those refs, so every render reads their current values. Rows and keys are
 * produced by helper renderers passed to renderList. Clicks go through small wrapper objects that
 * each hold one of the close, delete, confirm or input functions.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * Acts as a no-argument render function that returns the child nodes. Each field holds one piece
 * of the keyboard component's setup state, so the renderer can keep this object and call it again
 * on every update.
 */
class UxKeyboardBody (
    val myId: String,
    val style: ComputedRefImpl<Map<String, Any>>,
    val texts: ComputedRefImpl<UTSArray<String>>,
    val ctx: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard,
    val componentUxIcon: Any,
    val inputColor: ComputedRefImpl<String>,
    val numKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>,
    val keyStyle: ComputedRefImpl<Map<String, Any>>,
    val btnTextColor: ComputedRefImpl<String>,
    val confirmStyle: ComputedRefImpl<Map<String, Any>>,
    val letterKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>,
    val calculatorKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>,
    val calcSymbolKeys: ComputedRefImpl<UTSArray<String>>,
    val platenumberKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>,
    val inputStyle: ComputedRefImpl<Map<String, Any>>,
    val toEncrypt: KFunction<String>,
    val cursor: Ref<Number>,
    val cursorStyle: ComputedRefImpl<Map<String, Any>>,
    val onCursor: KFunction<Unit>,
    val close: KFunction<Unit>,
    val keyTextStyle: ComputedRefImpl<Map<String, Any>>,
    val input: KFunction<Unit>,
    val del: KFunction<Unit>,
    val confirm: KFunction<Unit>,
    val keysStyle: KFunction<Map<String, Any>>,
    val isShift: Ref<Boolean>,
    val keysTextStyle: KFunction<Map<String, Any>>,
    val spaceText: ComputedRefImpl<String>,
    val toUpper: KFunction<String>,
    val calcKeysStyle: KFunction<Map<String, Any>>) : Function0<UTSArray<Any>> {
    /**
     * Returns a one-element array holding the root view. The root's flag 4 marks only its style as
     * dynamic, while its children are rebuilt on every call from the refs and ctx.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("view", utsMapOf("id" to myId, "class" to "ux-keyboard", "style" to normalizeStyle(unref(this.style))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "ux-keyboard__input"), utsArrayOf(
                    if (isTrue(numberEquals(unref(this.texts).length, 0) && this.ctx.placeholder != "")) {
                        // The placeholder appears only when no characters are entered and
                        // ctx.placeholder is non-empty. For example, texts [] with placeholder
                        // "Amount" renders this text node, while texts ["1"] takes the comment
                        // branch. Flag 1 marks only its text content as changing.
                        createElementVNode("text", utsMapOf("key" to 0, "class" to "ux-keyboard__input--placeholder"), toDisplayString(this.ctx.placeholder), 1 /* TEXT */)
                    }
                     else {
                        // A comment node holds this branch's place when nothing is shown, so the
                        // input row keeps the same child positions between renders.
                        createCommentVNode("v-if", true)
                    }
                    ,
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.texts), KeyboardInputItem(this.inputStyle, this.toEncrypt, this.cursor, this.cursorStyle, this.onCursor)), 128 /* KEYED_FRAGMENT */),
                    if (isTrue(this.ctx.showClose)) {
                        // Shown only when ctx.showClose is true. Flag 8 with the listed names
                        // marks onClick on the view and color on the icon as the props to recheck
                        // when patching, while the icon type and size stay fixed.
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "ux-keyboard__close", "onClick" to KeyboardCloseClick(this.close)), utsArrayOf(
                            createVNode(this.componentUxIcon, utsMapOf("type" to "closecircle-outline", "color" to unref(this.inputColor), "size" to 20), null, 8 /* PROPS */, utsArrayOf(
                                "color"
                            ))
                        ), 8 /* PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    }
                     else {
                        // Same placeholder role as above, used when the close button is hidden.
                        createCommentVNode("v-if", true)
                    }
                    
                )), 
                if (isTrue(this.ctx.mode == "number" || this.ctx.mode == "safety")) {
                    // Keys 0 to 3 differ per mode branch, so switching ctx.mode replaces the whole
                    // key area instead of patching one layout into another.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-keyboard__key"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--keys"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.numKeys), KeyboardNumItem(this.keyStyle, this.keyTextStyle, this.input)), 128 /* KEYED_FRAGMENT */)
                        )),
                        createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--btns"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--del", "style" to normalizeStyle(unref(this.keyStyle)), "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to KeyboardDelClick(this.del)), utsArrayOf(
                                createVNode(this.componentUxIcon, utsMapOf("type" to "delete-outline", "size" to 26, "color" to unref(this.btnTextColor)), null, 8 /* PROPS */, utsArrayOf(
                                    "color"
                                ))
                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            )), 
                            createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--confirm", "style" to normalizeStyle(unref(this.confirmStyle)), "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to KeyboardConfirmClick(this.confirm)), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "ux-keyboard__key--confirm--text"), toDisplayString(this.ctx.confirmText), 1 /* TEXT */)
                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    ))
                }
                 else {
                    // Letter mode renders only the grid. Shift state, the space label and
                    // upper-casing are all handed to the row renderer, so there is no separate
                    // button column here.
                    if (this.ctx.mode == "letter") {
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "ux-keyboard__key"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--keys"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.letterKeys), KeyboardLetterItem(this.keyStyle, this.keysStyle, this.componentUxIcon, this.isShift, this.btnTextColor, this.keyTextStyle, this.keysTextStyle, this.ctx, this.spaceText, this.toUpper, this.input)), 128 /* KEYED_FRAGMENT */)
                            ))
                        ))
                    }
                     else {
                        // Calculator mode adds a right-hand column: the keys from calcSymbolKeys
                        // followed by the confirm button. That button wraps the same confirm
                        // function used in number mode.
                        if (this.ctx.mode == "calculator") {
                            createElementVNode("view", utsMapOf("key" to 2, "class" to "ux-keyboard__key"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--keys"), utsArrayOf(
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.calculatorKeys), KeyboardCalculatorItem(this.keyStyle, this.keysStyle, this.componentUxIcon, this.btnTextColor, this.keyTextStyle, this.keysTextStyle, this.ctx, this.spaceText, this.toUpper, this.input)), 128 /* KEYED_FRAGMENT */)
                                )),
                                createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--btns"), utsArrayOf(
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.calcSymbolKeys), KeyboardCalcSymbolItem(this.keyStyle, this.calcKeysStyle, this.componentUxIcon, this.btnTextColor, this.keyTextStyle, this.keysTextStyle, this.input)), 128 /* KEYED_FRAGMENT */), 
                                    createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--confirm", "style" to normalizeStyle(unref(this.confirmStyle)), "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to KeyboardCalcConfirmClick(this.confirm)), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "ux-keyboard__key--confirm--text"), toDisplayString(this.ctx.confirmText), 1 /* TEXT */)
                                    ), 12 /* STYLE, PROPS */, utsArrayOf(
                                        "onClick"
                                    ))
                                ))
                            ))
                        }
                         else {
                            // Plate-number mode also renders only the grid. Unlike letter mode,
                            // its row renderer receives neither isShift nor spaceText.
                            if (this.ctx.mode == "platenumber") {
                                createElementVNode("view", utsMapOf("key" to 3, "class" to "ux-keyboard__key"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "ux-keyboard__key--keys"), utsArrayOf(
                                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.platenumberKeys), KeyboardPlateItem(this.keyStyle, this.keysStyle, this.componentUxIcon, this.btnTextColor, this.keyTextStyle, this.keysTextStyle, this.ctx, this.toUpper, this.input)), 128 /* KEYED_FRAGMENT */)
                                    ))
                                ))
                            }
                             else {
                                // A mode not matched above, such as "text", leaves only the input
                                // row, and the key area becomes a comment node.
                                createCommentVNode("v-if", true)
                            }
                        }
                    }
                }
            ), 4 /* STYLE */)
        )
    }
}
