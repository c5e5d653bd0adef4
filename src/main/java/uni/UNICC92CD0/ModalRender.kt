/*
 * Builds the ux-modal virtual node tree from the component's props and slots, plus the refs,
 * computed values and handlers passed to the constructor. Each call reads show first. When show is
 * false it returns only a comment placeholder; otherwise it returns a root view holding the mask,
 * an optional blur layer and one of two bodies. A mode of "popover" puts the title, scrolling
 * content, footer and close button inside a ux-popover anchored by popoverId. Any other mode puts
 * the same parts in a body view classed by position, and there the footer can swap in a gradient
 * confirm button.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.shared.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction
import uts.sdk.modules.uxPlus.UxBlurComponent

// Render function of ux-modal: mask, optional blur layer, and either a popover or a positioned body.
internal open class ModalRender : () -> Any {
    /**
     * Read with unref at the top of invoke. A false value replaces the whole tree with one comment
     * node, so nothing below is built while it is false.
     */
    private var show: Ref<Boolean>
    /**
     * Component whose props and $slots are read directly, without unref, for mode, position,
     * texts, colors and every show flag.
     */
    private var ctx: GenUniModulesUxFrameComponentsUxModalUxModal
    /**
     * Filled through ref_key/ref with the mask view element while the modal tree is mounted.
     */
    private var uxModalMarkRef: Ref<UniElement?>
    /**
     * Nullable opacity for the blur layer, placed as-is in that layer's style map on each render.
     */
    private var blurAlpha: Ref<Number?>
    private var uxPopoverRef: Ref<GenUniModulesUxFrameComponentsUxPopoverUxPopover?>
    /**
     * Read only in popover mode, where it becomes the ux-popover width.
     */
    private var popoverWidth: ComputedRefImpl<Number>
    /**
     * Bound in both modes to whichever container is rendered: the inner popover view or the
     * positioned body view.
     */
    private var uxModalRef: Ref<UniElement?>
    /**
     * Applied to that same container in both modes, so it styles the visible panel whichever mode
     * is active.
     */
    private var style: ComputedRefImpl<Map<String, Any?>>
    /**
     * In this render it only colors the close icon; title text takes titleStyle instead.
     */
    private var titleColor: ComputedRefImpl<String>
    /**
     * Attached to both the mask and the blur layer, so a tap on either one calls the same handler.
     */
    private var onMask: KFunction<Unit>
    private var titleStyle: ComputedRefImpl<Map<String, Any?>>
    /**
     * Read as the input's value on each render. Typing reaches component code through the input
     * handler, not through this ref directly.
     */
    private var inputContent: Ref<String>
    private var input: KFunction<Unit>
    /**
     * Unlike the other style values this is a String, passed as the input's placeholder-style.
     */
    private var placeholderStyle: ComputedRefImpl<String>
    private var contentStyle: ComputedRefImpl<Map<String, Any?>>
    /**
     * The text shown in the content area. The check that decides whether it appears reads
     * ctx.content, not this computed value.
     */
    private var content: ComputedRefImpl<String>
    /**
     * Click handler of the cancel button; confirm and close below serve the confirm button and the
     * close view.
     */
    private var cancel: KFunction<Unit>
    private var confirm: KFunction<Unit>
    private var close: KFunction<Unit>
    /**
     * Only stores the references. Refs and computed values are unwrapped inside invoke, so each
     * render reads their current values.
     */
    constructor(show: Ref<Boolean>, ctx: GenUniModulesUxFrameComponentsUxModalUxModal, uxModalMarkRef: Ref<UniElement?>, blurAlpha: Ref<Number?>, uxPopoverRef: Ref<GenUniModulesUxFrameComponentsUxPopoverUxPopover?>, popoverWidth: ComputedRefImpl<Number>, uxModalRef: Ref<UniElement?>, style: ComputedRefImpl<Map<String, Any?>>, titleColor: ComputedRefImpl<String>, onMask: KFunction<Unit>, titleStyle: ComputedRefImpl<Map<String, Any?>>, inputContent: Ref<String>, input: KFunction<Unit>, placeholderStyle: ComputedRefImpl<String>, contentStyle: ComputedRefImpl<Map<String, Any?>>, content: ComputedRefImpl<String>, cancel: KFunction<Unit>, confirm: KFunction<Unit>, close: KFunction<Unit>) : super() {
        this.show = show
        this.ctx = ctx
        this.uxModalMarkRef = uxModalMarkRef
        this.blurAlpha = blurAlpha
        this.uxPopoverRef = uxPopoverRef
        this.popoverWidth = popoverWidth
        this.uxModalRef = uxModalRef
        this.style = style
        this.titleColor = titleColor
        this.onMask = onMask
        this.titleStyle = titleStyle
        this.inputContent = inputContent
        this.input = input
        this.placeholderStyle = placeholderStyle
        this.contentStyle = contentStyle
        this.content = content
        this.cancel = cancel
        this.confirm = confirm
        this.close = close
    }
    /**
     * Returns either the full modal tree or a lone comment node, rebuilt from current state on
     * every call.
     */
    override fun invoke(): Any {
        // ux-button, ux-icon and ux-popover are resolved by tag name to their component classes on
        // each call; they are created with createVNode, while plain tags use createElementVNode.
        val _component_ux_button = resolveEasyComponent("ux-button", GenUniModulesUxFrameComponentsUxButtonUxButtonClass)
        val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
        val _component_ux_popover = resolveEasyComponent("ux-popover", GenUniModulesUxFrameComponentsUxPopoverUxPopoverClass)
        // Hiding unmounts the whole tree, so Vue clears every template ref bound below until show
        // turns true again.
        return if (isTrue(unref(this.show))) {
            // The root class joins "ux-modal" with ctx.position, so a position of "center" gives
            // "ux-modal center". Its first child is the mask view, bound to uxModalMarkRef and
            // calling onMask on click. The trailing string arrays throughout name the props Vue
            // re-compares on update; props missing from them, such as class here, are not
            // re-compared.
            createElementVNode("view", utsMapOf("key" to 0, "class" to normalizeClass(utsArrayOf(
                "ux-modal",
                this.ctx.position
            ))), utsArrayOf(
                createElementVNode("view", utsMapOf("ref_key" to "uxModalMarkRef", "ref" to this.uxModalMarkRef, "class" to "ux-modal__mask", "onClick" to this.onMask), null, 8, utsArrayOf(
                    "onClick"
                )),
                if (isTrue(this.ctx.showBlur)) {
                    // The blur layer exists only when showBlur is truthy. Its radius and color
                    // come from props, its opacity from blurAlpha, and clicks go to onMask like
                    // the mask.
                    withDirectives(createElementVNode(UxBlurComponent.name, utsMapOf("key" to 0, "radius" to this.ctx.blurRadius, "color" to this.ctx.blurColor, "class" to "ux-modal__blur", "style" to normalizeStyle(utsMapOf("opacity" to unref(this.blurAlpha))), "onClick" to this.onMask), null, 12, utsArrayOf(
                        "radius",
                        "color",
                        "onClick"
                    )), utsArrayOf(
                        utsArrayOf(
                            vShow,
                            unref(this.show)
                        )
                    ))
                } else {
                    // A false v-if branch still yields a comment node. This keeps the number and
                    // order of siblings the same, so the popover or body node after it is matched
                    // by its key and place.
                    createCommentVNode("v-if", true)
                },
                if (this.ctx.mode == "popover") {
                    // Popover mode anchors ux-popover to the element named by ctx.popoverId and
                    // sizes it with popoverWidth. show-mask is false, so the modal's own mask
                    // above stays the only mask.
                    createVNode(_component_ux_popover, utsMapOf("key" to 1, "ref_key" to "uxPopoverRef", "ref" to this.uxPopoverRef, "z-index" to 100004, "show-mask" to false, "width" to unref(this.popoverWidth), "targetId" to this.ctx.popoverId), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The panel is passed as the popover's default slot, wrapped by
                        // withSlotCtx so it renders in this component's slot context.
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("ref_key" to "uxModalRef", "ref" to this.uxModalRef, "class" to "ux-modal__popover", "style" to normalizeStyle(unref(this.style))), utsArrayOf(
                                renderSlot(this.ctx.`$slots`, "title", UTSJSONObject(), fun(): UTSArray<Any> {
                                    return utsArrayOf(
                                        if (isTrue(this.ctx.title != null && this.ctx.showTitle)) {
                                            // The fallback title needs a non-null title and a
                                            // truthy showTitle; toDisplayString turns the value
                                            // into the text shown.
                                            createElementVNode("text", utsMapOf("key" to 0, "style" to normalizeStyle(unref(this.titleStyle)), "class" to "ux-modal__title"), toDisplayString(this.ctx.title), 5)
                                        } else {
                                            createCommentVNode("v-if", true)
                                        }
                                    )
                                }),
                                createElementVNode("scroll-view", utsMapOf("class" to "ux-modal__content", "style" to normalizeStyle(this.ctx.modal_content_style), "direction" to "vertical"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), null, 4),
                                    renderSlot(this.ctx.`$slots`, "content", UTSJSONObject(), fun(): UTSArray<Any> {
                                        // The content slot sits between two flex:1 spacer views.
                                        // These share any spare height equally, so short content
                                        // stays centered in the scroll view, while a parent
                                        // content slot replaces the input or text fallback.
                                        return utsArrayOf(
                                            createElementVNode("view", null, utsArrayOf(
                                                if (this.ctx.editable) {
                                                    // In editable mode an input replaces the content
                                                    // text. Its focus is the editable flag combined with
                                                    // ctx.focus, and its edits go to the input handler.
                                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__input"), utsArrayOf(
                                                        createElementVNode("input", utsMapOf("class" to "ux-modal__input", "type" to "text", "value" to unref(this.inputContent), "focus" to (this.ctx.editable && this.ctx.focus), "placeholder" to this.ctx.placeholder, "is-click-put" to this.ctx.clickPut, "onInput" to this.input, "placeholder-style" to unref(this.placeholderStyle)), null, 40, utsArrayOf(
                                                            "value",
                                                            "focus",
                                                            "placeholder",
                                                            "is-click-put",
                                                            "onInput",
                                                            "placeholder-style"
                                                        ))
                                                    ))
                                                } else {
                                                    // When the modal is not editable, the text appears
                                                    // only if ctx.content is non-null and showContent is
                                                    // truthy; otherwise a placeholder keeps the slot's
                                                    // shape.
                                                    if (isTrue(this.ctx.content != null && this.ctx.showContent)) {
                                                        // The displayed string comes from the content
                                                        // computed value, styled by contentStyle.
                                                        createElementVNode("text", utsMapOf("key" to 1, "style" to normalizeStyle(unref(this.contentStyle)), "class" to "ux-modal__content-text"), toDisplayString(unref(this.content)), 5)
                                                    } else {
                                                        createCommentVNode("v-if", true)
                                                    }
                                                }
                                            ))
                                        )
                                    }),
                                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), null, 4)
                                ), 4),
                                if (isTrue(this.ctx.showFooter)) {
                                    // The footer is built only when showFooter is truthy. Inside
                                    // it, each button and the gap between them toggle on their own
                                    // flags.
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__footer"), utsArrayOf(
                                        if (isTrue(this.ctx.showCancel)) {
                                            // The cancel button is drawn plain, takes its theme,
                                            // text, size and color from props, and shares the row
                                            // equally with confirm through flex 1.
                                            createVNode(_component_ux_button, utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("flex" to "1")), "theme" to this.ctx.theme, "plain" to true, "text" to this.ctx.cancelText, "size" to this.ctx.cancelSize, "color" to this.ctx.cancelColor, "onClick" to this.cancel), null, 8, utsArrayOf(
                                                "style",
                                                "theme",
                                                "text",
                                                "size",
                                                "color",
                                                "onClick"
                                            ))
                                        } else {
                                            createCommentVNode("v-if", true)
                                        },
                                        if (isTrue(this.ctx.showCancel)) {
                                            // The 15px gap appears only when cancel is shown. If
                                            // cancel is hidden, the confirm button alone takes the
                                            // full row.
                                            createElementVNode("view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("width" to "15px"))), null, 4)
                                        } else {
                                            createCommentVNode("v-if", true)
                                        },
                                        if (isTrue(this.ctx.showConfirm)) {
                                            // In popover mode the confirm button always uses the
                                            // theme, size and color props; the gradient variant
                                            // exists only in the positioned body.
                                            createVNode(_component_ux_button, utsMapOf("key" to 2, "style" to normalizeStyle(utsMapOf("flex" to "1")), "theme" to this.ctx.theme, "text" to this.ctx.confirmText, "size" to this.ctx.confirmSize, "color" to this.ctx.confirmColor, "onClick" to this.confirm), null, 8, utsArrayOf(
                                                "style",
                                                "theme",
                                                "text",
                                                "size",
                                                "color",
                                                "onClick"
                                            ))
                                        } else {
                                            createCommentVNode("v-if", true)
                                        }
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                if (isTrue(this.ctx.showClose)) {
                                    // The close view calls close on click and shows a 24-size
                                    // outline icon colored by titleColor.
                                    createElementVNode("view", utsMapOf("key" to 1, "class" to "ux-modal__close", "onClick" to this.close), utsArrayOf(
                                        createVNode(_component_ux_icon, utsMapOf("type" to "closecircle-outline", "color" to unref(this.titleColor), "size" to 24), null, 8, utsArrayOf(
                                            "color"
                                        ))
                                    ), 8, utsArrayOf(
                                        "onClick"
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ), 4)
                        )
                    }), "_" to 3), 8, utsArrayOf(
                        "width",
                        "targetId"
                    ))
                } else {
                    // Non-popover modes render the body directly. Its class pairs "ux-modal__body"
                    // with "body-" plus position, so "bottom" gives "body-bottom". Key 2 here and
                    // key 1 on the popover make a change of mode replace the node instead of
                    // patching it.
                    createElementVNode("view", utsMapOf("key" to 2, "ref_key" to "uxModalRef", "ref" to this.uxModalRef, "class" to normalizeClass(utsArrayOf(
                        "ux-modal__body",
                        "body-" + this.ctx.position
                    )), "style" to normalizeStyle(unref(this.style))), utsArrayOf(
                        renderSlot(this.ctx.`$slots`, "title", UTSJSONObject(), fun(): UTSArray<Any> {
                            return utsArrayOf(
                                if (isTrue(this.ctx.title != null && this.ctx.showTitle)) {
                                    createElementVNode("text", utsMapOf("key" to 0, "style" to normalizeStyle(unref(this.titleStyle)), "class" to "ux-modal__title"), toDisplayString(this.ctx.title), 5)
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            )
                        }),
                        createElementVNode("scroll-view", utsMapOf("class" to "ux-modal__content", "style" to normalizeStyle(this.ctx.modal_content_style), "direction" to "vertical"), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), null, 4),
                            renderSlot(this.ctx.`$slots`, "content", UTSJSONObject(), fun(): UTSArray<Any> {
                                // Same content structure as in popover mode: centered between flex
                                // spacers, with the input or text as fallback.
                                return utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        if (this.ctx.editable) {
                                            // Editable input with the same value, focus,
                                            // placeholder and handler bindings as in the popover
                                            // branch.
                                            createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__input"), utsArrayOf(
                                                createElementVNode("input", utsMapOf("class" to "ux-modal__input", "type" to "text", "value" to unref(this.inputContent), "focus" to (this.ctx.editable && this.ctx.focus), "placeholder" to this.ctx.placeholder, "is-click-put" to this.ctx.clickPut, "onInput" to this.input, "placeholder-style" to unref(this.placeholderStyle)), null, 40, utsArrayOf(
                                                    "value",
                                                    "focus",
                                                    "placeholder",
                                                    "is-click-put",
                                                    "onInput",
                                                    "placeholder-style"
                                                ))
                                            ))
                                        } else {
                                            if (isTrue(this.ctx.content != null && this.ctx.showContent)) {
                                                // Shown only when ctx.content is non-null and
                                                // showContent is truthy; the text itself comes from
                                                // the content computed value.
                                                createElementVNode("text", utsMapOf("key" to 1, "style" to normalizeStyle(unref(this.contentStyle)), "class" to "ux-modal__content-text"), toDisplayString(unref(this.content)), 5)
                                            } else {
                                                createCommentVNode("v-if", true)
                                            }
                                        }
                                    ))
                                )
                            }),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), null, 4)
                        ), 4),
                        if (isTrue(this.ctx.showFooter)) {
                            // Footer of the positioned body. Unlike the popover footer, it can
                            // swap the confirm button for a gradient one.
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-modal__footer"), utsArrayOf(
                                if (isTrue(this.ctx.showCancel)) {
                                    // Plain cancel button built the same way as in popover mode,
                                    // sharing the row through flex 1.
                                    createVNode(_component_ux_button, utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("flex" to "1")), "theme" to this.ctx.theme, "plain" to true, "text" to this.ctx.cancelText, "size" to this.ctx.cancelSize, "color" to this.ctx.cancelColor, "onClick" to this.cancel), null, 8, utsArrayOf(
                                        "style",
                                        "theme",
                                        "text",
                                        "size",
                                        "color",
                                        "onClick"
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                if (isTrue(this.ctx.showCancel)) {
                                    // The gap exists only alongside the cancel button, so a lone
                                    // confirm button fills the row.
                                    createElementVNode("view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("width" to "15px"))), null, 4)
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                if (isTrue(this.ctx.colorFulConfirm && this.ctx.showConfirm)) {
                                    // With colorFulConfirm and showConfirm both truthy, the
                                    // confirm button uses a fixed two-color gradient running to
                                    // the right, white text and the "info" theme, ignoring theme,
                                    // confirmSize and confirmColor. Its key 2 differs from the
                                    // regular button's key 3, so toggling colorFulConfirm
                                    // recreates the button instead of patching its props.
                                    createVNode(_component_ux_button, utsMapOf("key" to 2, "style" to normalizeStyle(utsMapOf("flex" to "1")), "theme" to "info", "colors" to utsArrayOf(
                                        "#3491FA",
                                        "#F5319D"
                                    ), "gradientDirection" to "right", "color" to "#fff", "text" to this.ctx.confirmText, "mt" to 10, "onClick" to this.confirm), null, 8, utsArrayOf(
                                        "style",
                                        "text",
                                        "onClick"
                                    ))
                                } else {
                                    // Otherwise the regular confirm button appears whenever
                                    // showConfirm is truthy, styled from the theme and confirm
                                    // props.
                                    if (isTrue(this.ctx.showConfirm)) {
                                        createVNode(_component_ux_button, utsMapOf("key" to 3, "style" to normalizeStyle(utsMapOf("flex" to "1")), "theme" to this.ctx.theme, "text" to this.ctx.confirmText, "size" to this.ctx.confirmSize, "color" to this.ctx.confirmColor, "onClick" to this.confirm), null, 8, utsArrayOf(
                                            "style",
                                            "theme",
                                            "text",
                                            "size",
                                            "color",
                                            "onClick"
                                        ))
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                }
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        if (isTrue(this.ctx.showClose)) {
                            // The close view works as in popover mode: it calls close on click and
                            // draws an icon colored by titleColor.
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "ux-modal__close", "onClick" to this.close), utsArrayOf(
                                createVNode(_component_ux_icon, utsMapOf("type" to "closecircle-outline", "color" to unref(this.titleColor), "size" to 24), null, 8, utsArrayOf(
                                    "color"
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ), 6)
                }
            ), 2)
        } else {
            // Hidden state: the tree becomes a single comment node, so no mask, blur or body stays
            // mounted.
            createCommentVNode("v-if", true)
        }
    }
}
