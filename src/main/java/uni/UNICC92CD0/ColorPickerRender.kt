/*
 * Builds the virtual node tree of a color picker panel from the refs, computed styles and handler
 * functions that it is constructed with. Each call to invoke reads the current value of every ref
 * and computed style, so the returned tree matches the state at the time of the call. The tree
 * has, in order: a title bar, a palette area with touch and mouse handlers, hue and alpha slider
 * tracks, a result row, two rows of preset swatches taken from _ctx.colors, and an optional bottom
 * button row. The btnPositon field picks the layout: "top" puts cancel and confirm inside the
 * title bar, "bottom" puts a close icon there and a button row at the end, and any other value
 * shows neither.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * A function object with no arguments that returns the node array, so it can be passed where a
 * render function is expected. The KFunction fields are bound directly as event props, except
 * focusStyle and setPrefabColor, which are cast at call sites to (Boolean) -> Map and (Any?) ->
 * Unit. The functions they reference must take exactly one argument, or the cast fails at render
 * time with a ClassCastException. The three Ref<UniElement?> fields are attached through "ref", so
 * they point at the palette, hue track and alpha track elements once those are mounted.
 */
internal class ColorPickerRender(
    val style: ComputedRefImpl<Map<String, Any>>,
    val titleBorder: ComputedRefImpl<Map<String, Any>>,
    val _ctx: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker,
    val titleStyle: ComputedRefImpl<Map<String, Any>>,
    val cancelStyle: ComputedRefImpl<Map<String, Any>>,
    val confirmBorder: ComputedRefImpl<Map<String, Any>>,
    val confirmStyle: ComputedRefImpl<Map<String, Any>>,
    val _component_ux_icon: Any,
    val paletteRef: Ref<UniElement?>,
    val paletteStyle: ComputedRefImpl<Map<String, Any>>,
    val touchstart: KFunction<Unit>,
    val touchmove: KFunction<Unit>,
    val touchend: KFunction<Unit>,
    val touchstartPc: KFunction<Unit>,
    val touchmovePc: KFunction<Unit>,
    val touchendPc: KFunction<Unit>,
    val pointStyle: ComputedRefImpl<Map<String, Any>>,
    val alphaStyle: ComputedRefImpl<Map<String, Any>>,
    val colorRef: Ref<UniElement?>,
    val touchstartColor: KFunction<Unit>,
    val touchmoveColor: KFunction<Unit>,
    val touchendColor: KFunction<Unit>,
    val touchstartPcColor: KFunction<Unit>,
    val touchmovePcColor: KFunction<Unit>,
    val touchendPcColor: KFunction<Unit>,
    val colorLeft: Ref<Number>,
    val alphaRef: Ref<UniElement?>,
    val touchstartAlpha: KFunction<Unit>,
    val touchmoveAlpha: KFunction<Unit>,
    val touchendAlpha: KFunction<Unit>,
    val touchstartPcAlpha: KFunction<Unit>,
    val touchmovePcAlpha: KFunction<Unit>,
    val touchendPcAlpha: KFunction<Unit>,
    val dragAlphaStyle: ComputedRefImpl<Map<String, Any>>,
    val alphaLeft: Ref<Number>,
    val modeStyle: ComputedRefImpl<Map<String, Any>>,
    val showHex: Ref<Boolean>,
    val focusStyle: KFunction<Map<String, Any>>,
    val hexFocus: Ref<Boolean>,
    val hexStyle: ComputedRefImpl<Map<String, Any>>,
    val hex: Ref<String>,
    val hexInput: KFunction<Unit>,
    val rgbaRFocus: Ref<Boolean>,
    val rgba: Ref<RGBA>,
    val rgbaGFocus: Ref<Boolean>,
    val rgbaBFocus: Ref<Boolean>,
    val rgbaAFocus: Ref<Boolean>,
    val cancelBtnStyle: ComputedRefImpl<Map<String, Any>>,
    val cancelTextStyle: ComputedRefImpl<Map<String, Any>>,
    val confirmBtnStyle: ComputedRefImpl<Map<String, Any>>,
    val confirmTextStyle: ComputedRefImpl<Map<String, Any>>,
    val close: KFunction<Unit>,
    val onConfirm: KFunction<Unit>,
    val rgbaInput: KFunction<Unit>,
    val setPrefabColor: KFunction<Unit>
) : () -> UTSArray<Any> {
    // Returns a one-element array holding the root view. The slider knobs are placed at colorLeft
    // or alphaLeft minus 10 pixels, which centres them on the stored position; for example, a
    // colorLeft of 100 gives left "90px", and a value below 10 gives a negative offset.
    override fun invoke(): UTSArray<Any> {
        // style.value is wrapped in an array before normalizeStyle, which merges the array entries
        // into one style map.
        return utsArrayOf<Any>(createElementVNode("view", utsMapOf("class" to "ux-picker", "style" to normalizeStyle(utsArrayOf<Any>(
            style.value
        ))), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "ux-picker__title", "style" to normalizeStyle(titleBorder.value)), utsArrayOf(
                if (_ctx.title != "") {
                    // The title text appears only when _ctx.title is not empty. The keys 0 to 3
                    // tell the four conditional children of the title bar apart when they are
                    // patched.
                    createElementVNode("text", utsMapOf("key" to 0, "class" to "ux-picker__title--text", "style" to normalizeStyle(titleStyle.value)), toDisplayString(_ctx.title), 5 /* TEXT, STYLE */)
                } else {
                    // An empty title still takes its child slot as a comment placeholder, so the
                    // later branches keep fixed positions from one render to the next.
                    createCommentVNode("v-if", true)
                },
                if (_ctx.btnPositon == "top") {
                    // The cancel button uses the "--bigger" class only when btnType is not
                    // "normal" and there is no title. A title, or a btnType of "normal", gives the
                    // regular class. The dynamic-props list names onClick because a new
                    // TopCancelTap wrapper around close is built on every call, so that prop must
                    // be compared on each update.
                    createElementVNode("view", utsMapOf("key" to 1, "class" to normalizeClass(if (_ctx.btnType != "normal" && _ctx.title == "") {
                        "ux-picker__btn--cancel--bigger"
                    } else {
                        "ux-picker__btn--cancel"
                    }), "hover-class" to "ux-picker__hover", "hover-start-time" to 20, "hover-stay-time" to 200, "onClick" to TopCancelTap(close)), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "ux-picker__btn--text", "style" to normalizeStyle(utsArrayOf<Any>(
                            cancelStyle.value
                        ))), "取消", 4 /* STYLE */)
                    ), 10 /* CLASS, PROPS */, utsArrayOf<String>(
                        "onClick"
                    ))
                } else {
                    // This placeholder keeps the cancel button's slot in the title bar when
                    // btnPositon is not "top".
                    createCommentVNode("v-if", true)
                },
                if (_ctx.btnPositon == "top") {
                    // The confirm button uses the same bigger-or-regular class rule as cancel, and
                    // it also takes confirmBorder.value as its style. Its label comes from
                    // _ctx.confirm rather than a fixed string, so it carries the TEXT flag as
                    // well.
                    createElementVNode("view", utsMapOf("key" to 2, "class" to normalizeClass(if (_ctx.btnType != "normal" && _ctx.title == "") {
                        "ux-picker__btn--confirm--bigger"
                    } else {
                        "ux-picker__btn--confirm"
                    }), "style" to normalizeStyle(confirmBorder.value), "hover-class" to "ux-picker__hover", "hover-start-time" to 20, "hover-stay-time" to 200, "onClick" to TopConfirmTap(onConfirm)), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "ux-picker__btn--text", "style" to normalizeStyle(utsArrayOf<Any>(
                            confirmStyle.value
                        ))), toDisplayString(_ctx.confirm), 5 /* TEXT, STYLE */)
                    ), 14 /* CLASS, STYLE, PROPS */, utsArrayOf<String>(
                        "onClick"
                    ))
                } else {
                    // This placeholder keeps the confirm button's slot in the title bar when
                    // btnPositon is not "top".
                    createCommentVNode("v-if", true)
                },
                if (_ctx.btnPositon == "bottom") {
                    // In bottom mode the title bar shows a close icon in place of the two buttons,
                    // and CloseTap wraps the same close function that the cancel buttons use. The
                    // icon is a component held as Any, so it is built with createVNode, not
                    // createElementVNode.
                    createElementVNode("view", utsMapOf("key" to 3, "class" to "ux-picker__close", "onClick" to CloseTap(close)), utsArrayOf(
                        createVNode(_component_ux_icon, utsMapOf("type" to "close"))
                    ), 8 /* PROPS */, utsArrayOf(
                        "onClick"
                    ))
                } else {
                    // With btnPositon "top", or with any value other than "bottom", no close icon
                    // is shown.
                    createCommentVNode("v-if", true)
                }
            ), 4 /* STYLE */),
            createElementVNode("view", utsMapOf("ref_key" to "paletteRef", "ref" to paletteRef, "class" to "palette", "style" to normalizeStyle(paletteStyle.value), "onTouchstart" to touchstart, "onTouchmove" to touchmove, "onTouchend" to touchend, "onTouchcancel" to touchend, "onMousedown" to touchstartPc, "onMousemove" to touchmovePc, "onMouseup" to touchendPc, "onMouseleave" to touchendPc), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "palette-white")),
                createElementVNode("view", utsMapOf("class" to "palette-black")),
                createElementVNode("view", utsMapOf("class" to "palette-point", "style" to normalizeStyle(pointStyle.value)), null, 4 /* STYLE */)
            ), 36 /* STYLE, NEED_HYDRATION */),
            createElementVNode("view", utsMapOf("class" to "control"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "control-alpha"), utsArrayOf(
                    createElementVNode("image", utsMapOf("class" to "control-alpha-color", "src" to "/uni_modules/ux-frame/static/alpha-one.png", "mode" to "widthFix")),
                    createElementVNode("view", utsMapOf("class" to "control-alpha-color", "style" to normalizeStyle(alphaStyle.value)), null, 4 /* STYLE */)
                )),
                createElementVNode("view", utsMapOf("class" to "control-item"), utsArrayOf(
                    createElementVNode("view", utsMapOf("ref_key" to "colorRef", "ref" to colorRef, "class" to "control-item-drag", "onTouchstart" to touchstartColor, "onTouchmove" to touchmoveColor, "onTouchend" to touchendColor, "onTouchcancel" to touchendColor, "onMousedown" to touchstartPcColor, "onMousemove" to touchmovePcColor, "onMouseup" to touchendPcColor, "onMouseleave" to touchendPcColor), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "control-item-drag-hue"), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "16.8%", "height" to "100%", "background-image" to "linear-gradient(to right, #f00, #ff0)"))), null, 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "16%", "height" to "100%", "background-image" to "linear-gradient(to right, #ff0, #0f0)"))), null, 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "16.8%", "height" to "100%", "background-image" to "linear-gradient(to right, #0f0, #0ff)"))), null, 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "16.8%", "height" to "100%", "background-image" to "linear-gradient(to right, #0ff, #00f)"))), null, 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "16.8%", "height" to "100%", "background-image" to "linear-gradient(to right, #00f, #f0f)"))), null, 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "16.8%", "height" to "100%", "background-image" to "linear-gradient(to right, #f0f, #f00)"))), null, 4 /* STYLE */)
                        )),
                        createElementVNode("view", utsMapOf("class" to "control-item-drag-circle", "style" to normalizeStyle(utsMapOf("left" to (colorLeft.value - 10).toString(10) + "px"))), null, 4 /* STYLE */)
                    ), 544 /* NEED_HYDRATION, NEED_PATCH */),
                    createElementVNode("view", utsMapOf("ref_key" to "alphaRef", "ref" to alphaRef, "class" to "control-item-drag", "onTouchstart" to touchstartAlpha, "onTouchmove" to touchmoveAlpha, "onTouchend" to touchendAlpha, "onTouchcancel" to touchendAlpha, "onMousedown" to touchstartPcAlpha, "onMousemove" to touchmovePcAlpha, "onMouseup" to touchendPcAlpha, "onMouseleave" to touchendPcAlpha), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "control-item-drag-transparent"), utsArrayOf(
                            createElementVNode("image", utsMapOf("class" to "control-item-drag-image", "src" to "/uni_modules/ux-frame/static/alpha-three.png", "mode" to "heightFix")),
                            createElementVNode("image", utsMapOf("class" to "control-item-drag-image", "src" to "/uni_modules/ux-frame/static/alpha-three.png", "mode" to "heightFix")),
                            createElementVNode("image", utsMapOf("class" to "control-item-drag-image", "src" to "/uni_modules/ux-frame/static/alpha-three.png", "mode" to "heightFix"))
                        )),
                        createElementVNode("view", utsMapOf("class" to "control-item-drag-alpha", "style" to normalizeStyle(dragAlphaStyle.value)), null, 4 /* STYLE */),
                        createElementVNode("view", utsMapOf("class" to "control-item-drag-circle", "style" to normalizeStyle(utsMapOf("left" to (alphaLeft.value - 10).toString(10) + "px"))), null, 4 /* STYLE */)
                    ), 544 /* NEED_HYDRATION, NEED_PATCH */)
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "result"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "result-select", "hover-class" to "uv-hover-class", "onClick" to ShowHexToggle(showHex)), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "result-select-text", "style" to normalizeStyle(modeStyle.value)), "切换", 4 /* STYLE */),
                    createElementVNode("text", utsMapOf("class" to "result-select-text", "style" to normalizeStyle(modeStyle.value)), "模式", 4 /* STYLE */)
                ), 8 /* PROPS */, utsArrayOf(
                    "onClick"
                )),
                if (isTrue(showHex.value)) {
                    // Hex mode shows one input bound to hex.value. Its maxlength of 7 leaves room
                    // for "#" plus six hex digits. The border style comes from focusStyle applied
                    // to hexFocus.value, which HexFocus and HexBlur update. hexInput is bound
                    // directly and stays the same reference, so only value, onFocus and onBlur
                    // appear in the dynamic-props list. Key 0 here and key 1 on the RGBA fragment
                    // make a mode switch replace the nodes, not patch one branch into the other.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "result-item"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "result-item-value", "style" to normalizeStyle((focusStyle as (Boolean) -> Map<String, Any>).invoke(hexFocus.value))), utsArrayOf(
                            createElementVNode("input", utsMapOf("type" to "text", "class" to "result-item-value-text", "style" to normalizeStyle(hexStyle.value), "value" to hex.value, "placeholder" to "输入16进制的颜色值", "placeholder-class" to "placeholderClass", "confirm-type" to "done", "maxlength" to "7", "onInput" to hexInput, "onFocus" to HexFocus(hexFocus), "onBlur" to HexBlur(hexFocus)), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, utsArrayOf(
                                "value",
                                "onFocus",
                                "onBlur"
                            ))
                        ), 4 /* STYLE */),
                        createElementVNode("view", utsMapOf("class" to "result-item-hex"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "result-item-hex-text"), "HEX")
                        ))
                    ))
                } else {
                    // RGBA mode shows four inputs bound to rgba.value.r, g, b and a. Each channel
                    // wraps the shared rgbaInput in its own wrapper class and has its own focus
                    // ref feeding focusStyle. The colour channels allow 3 characters, matching the
                    // "0~255" hint. Alpha allows 4 characters for values such as "0.25" within its
                    // "0~1" hint. All four inputs reuse hexStyle for their text style.
                    createElementVNode(Fragment, utsMapOf("key" to 1), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "result-item"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "result-item-value", "style" to normalizeStyle((focusStyle as (Boolean) -> Map<String, Any>).invoke(rgbaRFocus.value))), utsArrayOf(
                                createElementVNode("input", utsMapOf("type" to "text", "class" to "result-item-value-text", "style" to normalizeStyle(hexStyle.value), "value" to rgba.value.r, "placeholder" to "0~255", "placeholder-class" to "placeholderClass", "confirm-type" to "done", "maxlength" to "3", "onInput" to RgbaRInput(rgbaInput), "onFocus" to RgbaRFocus(rgbaRFocus), "onBlur" to RgbaRBlur(rgbaRFocus)), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, utsArrayOf(
                                    "value",
                                    "onInput",
                                    "onFocus",
                                    "onBlur"
                                ))
                            ), 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("class" to "result-item-rgba"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "result-item-rgba-text"), "R")
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "result-item"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "result-item-value", "style" to normalizeStyle((focusStyle as (Boolean) -> Map<String, Any>).invoke(rgbaGFocus.value))), utsArrayOf(
                                createElementVNode("input", utsMapOf("type" to "text", "class" to "result-item-value-text", "style" to normalizeStyle(hexStyle.value), "value" to rgba.value.g, "placeholder" to "0~255", "placeholder-class" to "placeholderClass", "confirm-type" to "done", "maxlength" to "3", "onInput" to RgbaGInput(rgbaInput), "onFocus" to RgbaGFocus(rgbaGFocus), "onBlur" to RgbaGBlur(rgbaGFocus)), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, utsArrayOf(
                                    "value",
                                    "onInput",
                                    "onFocus",
                                    "onBlur"
                                ))
                            ), 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("class" to "result-item-rgba"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "result-item-rgba-text"), "G")
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "result-item"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "result-item-value", "style" to normalizeStyle((focusStyle as (Boolean) -> Map<String, Any>).invoke(rgbaBFocus.value))), utsArrayOf(
                                createElementVNode("input", utsMapOf("type" to "text", "class" to "result-item-value-text", "style" to normalizeStyle(hexStyle.value), "value" to rgba.value.b, "placeholder" to "0~255", "placeholder-class" to "placeholderClass", "confirm-type" to "done", "maxlength" to "3", "onInput" to RgbaBInput(rgbaInput), "onFocus" to RgbaBFocus(rgbaBFocus), "onBlur" to RgbaBBlur(rgbaBFocus)), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, utsArrayOf(
                                    "value",
                                    "onInput",
                                    "onFocus",
                                    "onBlur"
                                ))
                            ), 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("class" to "result-item-rgba"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "result-item-rgba-text"), "B")
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "result-item"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "result-item-value", "style" to normalizeStyle((focusStyle as (Boolean) -> Map<String, Any>).invoke(rgbaAFocus.value))), utsArrayOf(
                                createElementVNode("input", utsMapOf("type" to "text", "class" to "result-item-value-text", "style" to normalizeStyle(hexStyle.value), "value" to rgba.value.a, "placeholder" to "0~1", "placeholder-class" to "placeholderClass", "confirm-type" to "done", "maxlength" to "4", "onInput" to RgbaAInput(rgbaInput), "onFocus" to RgbaAFocus(rgbaAFocus), "onBlur" to RgbaABlur(rgbaAFocus)), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, utsArrayOf(
                                    "value",
                                    "onInput",
                                    "onFocus",
                                    "onBlur"
                                ))
                            ), 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("class" to "result-item-rgba"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "result-item-rgba-text"), "A")
                            ))
                        ))
                    ), 64 /* STABLE_FRAGMENT */)
                }
            )),
            createElementVNode("view", utsMapOf("class" to "prefab"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "prefab-items"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.colors.slice(0, 10), fun(item, index, __index, _cached): Any {
                        // The first swatch row takes colors.slice(0, 10), meaning indices 0 to 9,
                        // or every color if the list has fewer than ten. Each swatch shows its
                        // item as the background color. Its onClick is a new lambda on every
                        // render that passes that item to setPrefabColor, which is why onClick is
                        // listed as dynamic.
                        return createElementVNode("view", utsMapOf("key" to index, "class" to "prefab-items-item", "style" to normalizeStyle(utsMapOf("background-color" to item)), "onClick" to fun() {
                            (setPrefabColor as (Any?) -> Unit).invoke(item)
                        }), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "prefab-items-item-circle"))
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    }), 128 /* KEYED_FRAGMENT */)
                )),
                createElementVNode("view", utsMapOf("class" to "prefab-items"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.colors.slice(10), fun(item, index, __index, _cached): Any {
                        // The second row takes every color from index 10 onward and is empty when
                        // the list has ten or fewer. The index restarts at 0 in this slice, so 14
                        // colors give keys 0 to 9 above and keys 0 to 3 here. These keys do not
                        // clash, because each row is its own keyed fragment.
                        return createElementVNode("view", utsMapOf("key" to index, "class" to "prefab-items-item", "style" to normalizeStyle(utsMapOf("background-color" to item)), "onClick" to fun() {
                            (setPrefabColor as (Any?) -> Unit).invoke(item)
                        }), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "prefab-items-item-circle"))
                        ), 12 /* STYLE, PROPS */, utsArrayOf(
                            "onClick"
                        ))
                    }), 128 /* KEYED_FRAGMENT */)
                ))
            )),
            if (_ctx.btnPositon == "bottom") {
                // The bottom button row appears only when btnPositon is "bottom". Cancel shows a
                // fixed label, while confirm shows _ctx.confirm. Both buttons take their styles
                // from separate computed refs for the button and its text, and they wrap close and
                // onConfirm in new BottomCancelTap and BottomConfirmTap objects on every render.
                createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-picker__btns"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ux-picker__btns--cancel", "style" to normalizeStyle(cancelBtnStyle.value), "hover-class" to "ux-picker__hover", "hover-start-time" to 20, "hover-stay-time" to 200, "onClick" to BottomCancelTap(close)), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "ux-picker__btns--text", "style" to normalizeStyle(cancelTextStyle.value)), "取消", 4 /* STYLE */)
                    ), 12 /* STYLE, PROPS */, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("class" to "ux-picker__btns--confirm", "style" to normalizeStyle(confirmBtnStyle.value), "hover-class" to "ux-picker__hover", "hover-start-time" to 20, "hover-stay-time" to 200, "onClick" to BottomConfirmTap(onConfirm)), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "ux-picker__btns--text", "style" to normalizeStyle(confirmTextStyle.value)), toDisplayString(_ctx.confirm), 5 /* TEXT, STYLE */)
                    ), 12 /* STYLE, PROPS */, utsArrayOf(
                        "onClick"
                    ))
                ))
            } else {
                // This placeholder keeps the last child slot of the root view whenever the buttons
                // are not at the bottom.
                createCommentVNode("v-if", true)
            }
        ), 4 /* STYLE */)
        )
    }
}
