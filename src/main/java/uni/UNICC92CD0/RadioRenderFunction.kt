/*
 * Renders the whole radio. The outer view merges the computed style with ctx.xstyle and sends
 * clicks to the click function. Its only child depends on mode: "radio" gives an icon plus a
 * label, "button" gives a ux-button, and any other value gives a ux-cell with the icon in its
 * right slot. RadioTextNodes, RadioButtonNodes and RadioRightSlot build the slot fallbacks from
 * the same refs, so every branch reads the same checked, size and disabled state.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

internal class RadioRenderFunction : (() -> Any) {
    private var style: ComputedRefImpl<Map<String, Any>>
    private var ctx: GenUniModulesUxFrameComponentsUxRadioUxRadio
    private var click: KFunction<Unit>
    private var mode: ComputedRefImpl<String>
    private var radioStyle: ComputedRefImpl<Map<String, Any>>
    private var checked: Ref<Boolean>
    private var checkedStyle: ComputedRefImpl<Map<String, Any>>
    private var size: ComputedRefImpl<Number>
    private var color: ComputedRefImpl<String>
    private var disabled: ComputedRefImpl<Boolean>
    private var textStyle: ComputedRefImpl<Map<String, Any>>
    private var theme: ComputedRefImpl<String>
    private var shape: ComputedRefImpl<String>

    override fun invoke(): Any {
        // Both child components are resolved on every call, even though each branch uses at most
        // one of them.
        val _component_ux_button = resolveEasyComponent("ux-button", GenUniModulesUxFrameComponentsUxButtonUxButtonClass)
        val _component_ux_cell = resolveEasyComponent("ux-cell", GenUniModulesUxFrameComponentsUxCellUxCellClass)
        // normalizeStyle merges the array from left to right, so keys in ctx.xstyle override the
        // same keys in the computed style; the final flag 4 marks only the style as dynamic.
        return createElementVNode(
            "view",
            utsMapOf(
                "class" to "ux-radio",
                "style" to normalizeStyle(utsArrayOf(unref(style), ctx.xstyle)),
                "onClick" to click
            ),
            utsArrayOf<Any>(
                if (unref(mode) == "radio") {
                    // Radio mode is a fragment with key 0, where flag 64 means a stable fragment,
                    // holding the icon view and the default slot. The inner dot gets
                    // "ux-radio__checked--activted" while checked, and flag 6 marks its class and
                    // style as dynamic. If no default slot is given, RadioTextNodes renders
                    // ctx.text.
                    createElementVNode(
                        Fragment,
                        utsMapOf("key" to 0),
                        utsArrayOf(
                            createElementVNode(
                                "view",
                                utsMapOf(
                                    "class" to "ux-radio__icon",
                                    "style" to normalizeStyle(unref(radioStyle))
                                ),
                                utsArrayOf(
                                    createElementVNode(
                                        "view",
                                        utsMapOf(
                                            "class" to normalizeClass(
                                                utsArrayOf(
                                                    "ux-radio__checked",
                                                    utsArrayOf(
                                                        if (unref(checked)) {
                                                            "ux-radio__checked--activted"
                                                        } else {
                                                            ""
                                                        }
                                                    )
                                                )
                                            ),
                                            "style" to normalizeStyle(unref(checkedStyle))
                                        ),
                                        null,
                                        6
                                    )
                                ),
                                4
                            ),
                            renderSlot(ctx.`$slots`, "default", UTSJSONObject(), RadioTextNodes(textStyle, ctx))
                        ),
                        64
                    )
                } else {
                    // Button mode renders the default slot with key 1, so any slot content the
                    // caller gives replaces the button entirely. Without it, RadioButtonNodes
                    // renders a ux-button.
                    if (unref(mode) == "button") {
                        renderSlot(
                            ctx.`$slots`,
                            "default",
                            utsMapOf("key" to 1),
                            RadioButtonNodes(_component_ux_button, checked, theme, ctx, size, shape, disabled)
                        )
                    } else {
                        // Any other mode value, including an empty one, uses the cell layout with
                        // key 2. The distinct keys 0, 1 and 2 make a mode change replace the child
                        // instead of patching one branch into another. Flag 8 with the listed
                        // names diffs only title, size, color and disabled. The slot map's "_"
                        // value 3 is Vue's forwarded-slot flag, and RadioRightSlot supplies the
                        // right slot.
                        createVNode(
                            _component_ux_cell,
                            utsMapOf(
                                "key" to 2,
                                "title" to ctx.text,
                                "size" to unref(size),
                                "color" to unref(color),
                                "disabled" to unref(disabled)
                            ),
                            utsMapOf(
                                "right" to withSlotCtx(RadioRightSlot(ctx, radioStyle, checked, checkedStyle)),
                                "_" to 3
                            ),
                            8,
                            utsArrayOf("title", "size", "color", "disabled")
                        )
                    }
                }
            ),
            4
        )
    }

    /**
     * Stores the refs rather than their current values, so each invoke reads the latest state when
     * the function is called again on re-render.
     */
    constructor(
        style: ComputedRefImpl<Map<String, Any>>,
        ctx: GenUniModulesUxFrameComponentsUxRadioUxRadio,
        click: KFunction<Unit>,
        mode: ComputedRefImpl<String>,
        radioStyle: ComputedRefImpl<Map<String, Any>>,
        checked: Ref<Boolean>,
        checkedStyle: ComputedRefImpl<Map<String, Any>>,
        size: ComputedRefImpl<Number>,
        color: ComputedRefImpl<String>,
        disabled: ComputedRefImpl<Boolean>,
        textStyle: ComputedRefImpl<Map<String, Any>>,
        theme: ComputedRefImpl<String>,
        shape: ComputedRefImpl<String>
    ) {
        this.style = style
        this.ctx = ctx
        this.click = click
        this.mode = mode
        this.radioStyle = radioStyle
        this.checked = checked
        this.checkedStyle = checkedStyle
        this.size = size
        this.color = color
        this.disabled = disabled
        this.textStyle = textStyle
        this.theme = theme
        this.shape = shape
    }
}
