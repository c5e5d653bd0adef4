/*
 * Builds the virtual-node tree for the keyboard: a ux-drawer with a default slot and a drawer
 * slot. The default slot wraps the caller's content in a view whose click calls open. The drawer
 * slot shows the texts entries as an input strip above a key area picked by ctx.keyboard. Each
 * key's click sends its label through input, del or confirm. State stays in the caller's refs and
 * computed refs, and the render reads it through unref. The one exception is isShift, which the
 * shift key flips in place.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.renderList
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * Every constructor argument is captured once, and invoke reads it again on each render, so ref
 * and computed values show their current state each time while the KFunction handlers stay fixed.
 */
class KeyboardRender (private val uxDrawerRef: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer>,private val keyboardHeight: ComputedRefImpl<Number>,private val ctx: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard,private val onMaskClose: KFunction<Unit>,private val myId: String,private val style: ComputedRefImpl<Map<String, Any>>,private val texts: ComputedRefImpl<UTSArray<String>>,private val inputColor: ComputedRefImpl<String>,private val numKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>,private val keyStyle: ComputedRefImpl<Map<String, Any>>,private val btnTextColor: ComputedRefImpl<String>,private val confirmStyle: ComputedRefImpl<Map<String, Any>>,private val letterKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>,private val calculatorKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>,private val calcSymbolKeys: ComputedRefImpl<UTSArray<String>>,private val platenumberKeys: ComputedRefImpl<UTSArray<UTSArray<String>>>,private val inputStyle: ComputedRefImpl<Map<String, Any>>,private val toEncrypt: KFunction<String>,private val cursor: Ref<Number>,private val cursorStyle: ComputedRefImpl<Map<String, Any>>,private val onCursor: KFunction<Unit>,private val close: KFunction<Unit>,private val keyTextStyle: ComputedRefImpl<Map<String, Any>>,private val input: KFunction<Unit>,private val del: KFunction<Unit>,private val confirm: KFunction<Unit>,private val keysStyle: KFunction<Map<String, Any>>,private val isShift: Ref<Boolean>,private val keysTextStyle: KFunction<Map<String, Any>>,private val spaceText: ComputedRefImpl<String>,private val toUpper: KFunction<String>,private val calcKeysStyle: KFunction<Map<String, Any>>,private val open: KFunction<Unit>): () -> Any? {
    override fun invoke(): Any? {
        // The icon component is resolved once per render and shared by every delete, shift, and
        // close icon below.
        val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass);
        // Height is formatted in base 10 with a px suffix; for example, a keyboardHeight of 300
        // gives "300px". The trailing 8 marks props as the dynamic part, and the list after it
        // names which props get compared on update. A prop passed here that is not in that list
        // may not be re-diffed when it changes.
        return createVNode(resolveEasyComponent("ux-drawer", GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass), utsMapOf("ref_key" to "uxDrawerRef", "ref" to uxDrawerRef, "direction" to "top", "height" to "${unref(keyboardHeight).toString(10)}px", "touchable" to ctx.touchable, "opacity" to ctx.opacity, "maskClose" to ctx.maskClose, "border" to false, "onClose" to onMaskClose), utsMapOf("drawer" to withSlotCtx((fun(): UTSArray<Any> {
            // Each KFunction is cast to a plain function type so it can be called with arguments.
            // The cast checks only arity, so a handler with a different parameter count fails here
            // at render time, while a wrong parameter type fails only when the function is called.
            val onInput = input as (String) -> Unit
            val onDel = del as () -> Unit
            val onConfirm = confirm as () -> Unit
            val encrypt = toEncrypt as () -> String
            val keysStyleOf = keysStyle as (String) -> Map<String, Any>
            val keysTextStyleOf = keysTextStyle as (String) -> Map<String, Any>
            val upper = toUpper as (String) -> String
            val calcKeysStyleOf = calcKeysStyle as (String, Number) -> Map<String, Any>
            // The outer view carries myId and the computed style, and only id is listed as a
            // dynamic prop beside the STYLE flag.
            return utsArrayOf(
                createElementVNode("view", utsMapOf("id" to myId, "class" to "ux-keyboard", "style" to normalizeStyle(unref(style))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ux-keyboard__input"), utsArrayOf(
                        createElementVNode(Fragment, null, renderList(unref(texts), fun(text, index, __index, _cached): Any {
                            // Each entry of texts becomes its own text node keyed by position and
                            // colored with inputColor. Because keys are indexes, editing the
                            // middle of texts re-patches the nodes that follow instead of moving
                            // them.
                            return createElementVNode("text", utsMapOf("key" to index, "class" to "ux-keyboard__input--text", "style" to normalizeStyle(utsMapOf("color" to unref(inputColor)))), toDisplayString(text), 5 /* TEXT, STYLE */)
                        }), 128 /* KEYED_FRAGMENT */)
                    )),
                    // key layout depends on the keyboard type
                    when (ctx.keyboard) {
                        "number", "number-dot" -> {
                            // The number and number-dot types share one layout, so any difference
                            // between them comes only from the rows numKeys returns. The branch
                            // keys 0, 1 and 2 differ, so switching keyboard type replaces the
                            // whole key area rather than patching one layout into another.
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-keyboard__keys"), utsArrayOf(
                                createElementVNode(Fragment, null, renderList(unref(numKeys), fun(item, index, __index, _cached): Any {
                                    // One row view is created per entry of numKeys, keyed by row
                                    // index.
                                    return createElementVNode("view", utsMapOf("key" to index, "class" to "ux-keyboard__keys--row"), utsArrayOf(
                                        createElementVNode(Fragment, null, renderList(item, fun(btn, idx, __index, _cached): Any {
                                            // Cell keys join the row and column indexes; for
                                            // example, row 1, column 2 gives "1_2". The click
                                            // closure captures btn, so each cell sends its own
                                            // label.
                                            return createElementVNode("view", utsMapOf("key" to "${index}_${idx}", "class" to "ux-keyboard__keys--item", "style" to normalizeStyle(unref(keyStyle)), "onClick" to fun(){
                                                // The label del acts as a marker: it calls del
                                                // instead of input, so this layout can never type
                                                // the text "del".
                                                if (btn == "del") {
                                                    // No label is passed, so the delete handler must
                                                    // work out what to remove from its own state.
                                                    onDel()
                                                } else {
                                                    // Every other label, including any dot or
                                                    // multi-character label that numKeys supplies, is
                                                    // sent to input unchanged.
                                                    onInput(btn)
                                                }
                                            }), utsArrayOf(
                                                if (btn == "del") {
                                                    // The delete key shows an icon instead of its label.
                                                    // Only color is dynamic, since btnTextColor can
                                                    // change while the name and size are fixed.
                                                    createVNode(_component_ux_icon, utsMapOf("name" to "delete", "color" to unref(btnTextColor), "size" to 22), null, 8, utsArrayOf(
                                                        "color"
                                                    ))
                                                } else {
                                                    // Plain keys show their label with the shared
                                                    // keyTextStyle, so every non-delete key in this
                                                    // layout looks the same.
                                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(unref(keyTextStyle))), toDisplayString(btn), 5 /* TEXT, STYLE */)
                                                }
                                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                                "onClick"
                                            ))
                                        }), 128 /* KEYED_FRAGMENT */)
                                    ))
                                }), 128 /* KEYED_FRAGMENT */),
                                createElementVNode("view", utsMapOf("class" to "ux-keyboard__confirm", "style" to normalizeStyle(unref(confirmStyle)), "onClick" to fun(){
                                    // The confirm area has no children, so everything it looks
                                    // like comes from confirmStyle. A click only calls confirm.
                                    onConfirm()
                                }), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                    "onClick"
                                ))
                            ))
                        }
                        "letter", "platenumber", "number-english" -> {
                            // The letter, platenumber and number-english types share this layout.
                            // Only platenumber switches the rows to platenumberKeys; the other two
                            // both read letterKeys.
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "ux-keyboard__keys"), utsArrayOf(
                                createElementVNode(Fragment, null, renderList(if (ctx.keyboard == "platenumber") unref(platenumberKeys) else unref(letterKeys), fun(keys, index, __index, _cached): Any {
                                    // One row view is created per row of the chosen grid, keyed by
                                    // row index.
                                    return createElementVNode("view", utsMapOf("key" to index, "class" to "ux-keyboard__keys--row"), utsArrayOf(
                                        createElementVNode(Fragment, null, renderList(keys, fun(letter, idx, __index, _cached): Any {
                                            // The labels shift, del and space are markers with
                                            // their own handlers. Any other label is typed after
                                            // passing through toUpper.
                                            return when (letter) {
                                                "shift" -> createElementVNode("view", utsMapOf("key" to "${index}_${idx}", "class" to "ux-keyboard__keys--item", "style" to normalizeStyle(unref(keyStyle)), "onClick" to fun(){
                                                    // Shift only flips the shared isShift ref and sends
                                                    // nothing to input. Pressing it twice returns the
                                                    // ref to its starting value.
                                                    isShift.value = !isShift.value
                                                }), utsArrayOf(
                                                    createVNode(_component_ux_icon, utsMapOf("name" to "uv-shift", "color" to unref(btnTextColor), "size" to 22), null, 8, utsArrayOf(
                                                        "color"
                                                    ))
                                                ), 12 /* STYLE, PROPS */, utsArrayOf(
                                                    "onClick"
                                                ))
                                                "del" -> createElementVNode("view", utsMapOf("key" to "${index}_${idx}", "class" to "ux-keyboard__keys--item", "style" to normalizeStyle(unref(keyStyle)), "onClick" to fun(){
                                                    // This calls the same del handler as the number
                                                    // layout, so deletion behaves the same whichever
                                                    // layout is showing.
                                                    onDel()
                                                }), utsArrayOf(
                                                    createVNode(_component_ux_icon, utsMapOf("name" to "delete", "color" to unref(btnTextColor), "size" to 22), null, 8, utsArrayOf(
                                                        "color"
                                                    ))
                                                ), 12 /* STYLE, PROPS */, utsArrayOf(
                                                    "onClick"
                                                ))
                                                "space" -> createElementVNode("view", utsMapOf("key" to "${index}_${idx}", "class" to "ux-keyboard__keys--item", "style" to normalizeStyle(keysStyleOf(letter)), "onClick" to fun(){
                                                    // Space types a single blank character. Its face
                                                    // shows spaceText instead of the word space, so the
                                                    // label and the typed text differ.
                                                    onInput(" ")
                                                }), utsArrayOf(
                                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(keysTextStyleOf(letter))), toDisplayString(unref(spaceText)), 5 /* TEXT, STYLE */)
                                                ), 12 /* STYLE, PROPS */, utsArrayOf(
                                                    "onClick"
                                                ))
                                                else -> createElementVNode("view", utsMapOf("key" to "${index}_${idx}", "class" to "ux-keyboard__keys--item", "style" to normalizeStyle(keysStyleOf(letter)), "onClick" to fun(){
                                                    // upper is called again at click time rather than
                                                    // reusing the label drawn at render. The typed text
                                                    // is whatever upper returns at that moment, and it
                                                    // can differ from the shown label if its result
                                                    // depends on state that changed since the render.
                                                    onInput(upper(letter))
                                                }), utsArrayOf(
                                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(keysTextStyleOf(letter))), toDisplayString(upper(letter)), 5 /* TEXT, STYLE */)
                                                ), 12 /* STYLE, PROPS */, utsArrayOf(
                                                    "onClick"
                                                ))
                                            }
                                        }), 128 /* KEYED_FRAGMENT */)
                                    ))
                                }), 128 /* KEYED_FRAGMENT */)
                            ))
                        }
                        "calculator" -> {
                            // The calculator layout has a top bar and, below it, a number pad
                            // beside a symbol column. In the top bar, the cursor value is used as
                            // the scroll-view's horizontal scroll offset. The displayed text comes
                            // from encrypt, not from value. An empty view styled by cursorStyle
                            // follows the text to draw the cursor, and tapping the text calls
                            // onCursor. Element ids are built from myId; for example, "kb1" gives
                            // "kb1-scroll" and "kb1-inputs". The down icon calls close.
                            createElementVNode("view", utsMapOf("key" to 2, "class" to "ux-keyboard__calculator"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "ux-keyboard__calculator--input"), utsArrayOf(
                                    createElementVNode("scroll-view", utsMapOf("id" to "${myId}-scroll", "class" to "ux-keyboard__calculator--scroll", "scroll-x" to true, "show-scrollbar" to false, "scroll-left" to unref(cursor)), utsArrayOf(
                                        createElementVNode("view", utsMapOf("id" to "${myId}-inputs", "style" to normalizeStyle(unref(inputStyle)), "onClick" to onCursor), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "ux-keyboard__calculator--text"), toDisplayString(encrypt()), 1 /* TEXT */),
                                            createElementVNode("view", utsMapOf("style" to normalizeStyle(unref(cursorStyle))), null, 4 /* STYLE */)
                                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                                            "id",
                                            "onClick"
                                        ))
                                    ), 8 /* PROPS */, utsArrayOf(
                                        "id",
                                        "scroll-left"
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "ux-keyboard__calculator--close", "onClick" to close), utsArrayOf(
                                        createVNode(_component_ux_icon, utsMapOf("name" to "down", "color" to unref(btnTextColor), "size" to 22), null, 8, utsArrayOf(
                                            "color"
                                        ))
                                    ), 8 /* PROPS */, utsArrayOf(
                                        "onClick"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "ux-keyboard__calculator--keys"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "ux-keyboard__calculator--nums"), utsArrayOf(
                                        createElementVNode(Fragment, null, renderList(unref(calculatorKeys), fun(item, index, __index, _cached): Any {
                                            // Each calculatorKeys row renders like the number
                                            // layout but without any marker checks.
                                            return createElementVNode("view", utsMapOf("key" to index, "class" to "ux-keyboard__keys--row"), utsArrayOf(
                                                createElementVNode(Fragment, null, renderList(item, fun(btn, idx, __index, _cached): Any {
                                                    // All cells here share keyStyle and keyTextStyle, so
                                                    // no digit or operator in the pad is styled
                                                    // differently.
                                                    return createElementVNode("view", utsMapOf("key" to "${index}_${idx}", "class" to "ux-keyboard__keys--item", "style" to normalizeStyle(unref(keyStyle)), "onClick" to fun(){
                                                        // Every label here, including AC, % and x, goes to
                                                        // input as-is, so handling those labels is left
                                                        // entirely to input.
                                                        onInput(btn)
                                                    }), utsArrayOf(
                                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(unref(keyTextStyle))), toDisplayString(btn), 5 /* TEXT, STYLE */)
                                                    ), 12 /* STYLE, PROPS */, utsArrayOf(
                                                        "onClick"
                                                    ))
                                                }), 128 /* KEYED_FRAGMENT */)
                                            ))
                                        }), 128 /* KEYED_FRAGMENT */)
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "ux-keyboard__calculator--symbols"), utsArrayOf(
                                        createElementVNode(Fragment, null, renderList(unref(calcSymbolKeys), fun(item, index, __index, _cached): Any {
                                            // Symbol keys are keyed by label and position; for
                                            // example, "+" at index 2 gives "+_2". Their style
                                            // comes from calcKeysStyleOf for each key and index,
                                            // which is why style is listed as a dynamic prop here
                                            // and not for the pad keys.
                                            return createElementVNode("view", utsMapOf("key" to "${item}_${index}", "class" to "ux-keyboard__keys--item", "style" to normalizeStyle(calcKeysStyleOf(item, index)), "onClick" to fun(){
                                                // As in the number layout, del here calls del
                                                // instead of being typed.
                                                if (item == "del") {
                                                    // The calculator's delete goes through the same
                                                    // handler as the other layouts, and no label is
                                                    // passed.
                                                    onDel()
                                                } else {
                                                    // Operators such as "-", "+" and "=" are sent to
                                                    // input as plain strings; nothing here evaluates
                                                    // them.
                                                    onInput(item)
                                                }
                                            }), utsArrayOf(
                                                if (item == "del") {
                                                    // A delete icon stands in for the del label, with
                                                    // color as its only dynamic prop.
                                                    createVNode(_component_ux_icon, utsMapOf("name" to "delete", "color" to unref(btnTextColor), "size" to 22), null, 8, utsArrayOf(
                                                        "color"
                                                    ))
                                                } else {
                                                    // Operator labels use the same keyTextStyle as the
                                                    // number pad, so only their container style varies
                                                    // by key.
                                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(unref(keyTextStyle))), toDisplayString(item), 5 /* TEXT, STYLE */)
                                                }
                                            ), 12 /* STYLE, PROPS */, utsArrayOf(
                                                "style",
                                                "onClick"
                                            ))
                                        }), 128 /* KEYED_FRAGMENT */)
                                    ))
                                ))
                            ))
                        }
                        else -> {
                            // Any other keyboard value, such as an unknown string, renders only a
                            // placeholder comment node. The drawer then shows the input strip with
                            // no keys.
                            createCommentVNode("v-if", true)
                        }
                    }
                ), 12 /* STYLE, PROPS */, utsArrayOf(
                    "id"
                ))
            )
        }
        )), "default" to withSlotCtx((fun(): UTSArray<Any> {
            // The caller's default slot is wrapped in a view, so tapping anything inside it calls
            // open. onClick is the view's only dynamic prop.
            return utsArrayOf(
                createElementVNode("view", utsMapOf("onClick" to open), utsArrayOf(
                    renderSlot(ctx.`$slots`, "default")
                ), 8 /* PROPS */, utsArrayOf(
                    "onClick"
                ))
            )
        }
        )), "_" to 3), 8, utsArrayOf(
            "height",
            "touchable",
            "opacity",
            "maskClose"
        ));
    }
}
