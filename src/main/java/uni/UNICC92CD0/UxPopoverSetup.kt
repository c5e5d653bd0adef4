/*
 * Sets up a popover component that keeps its visibility, position and arrow geometry in reactive
 * refs and derives its styles from them through computed values. It renders a root view holding a
 * positioned content view, with an optional canvas arrow and the default slot. Opening goes
 * through genOpen, which sets show so the content mounts, then waits 100 ms before genCalcPos
 * measures the target and the slot children. After that it calls genAnimTo(true), which draws the
 * arrow and fades and scales the content in. Closing runs the reverse transition, then hides the
 * content 120 ms later and emits change.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * The object itself serves as the setup function: invoke builds the per-instance state, exposes
 * open and close, and returns the render function.
 */
internal object UxPopoverSetup: (GenUniModulesUxFrameComponentsUxPopoverUxPopover, SetupContext) -> Any {
    override operator fun invoke(props: GenUniModulesUxFrameComponentsUxPopoverUxPopover, setupContext: SetupContext): Any {
        val __ins = getCurrentInstance()!!
        val __ins_proxy = __ins.proxy as GenUniModulesUxFrameComponentsUxPopoverUxPopover
        val __renderCache = __ins.renderCache
        // When false, the render function outputs only a comment placeholder; genOpen and
        // genAnimTo both set it to true.
        var show = ref(false)
        var opened = ref(false)
        var popoverTop = ref<Number>(0)
        var popoverLeft = ref<Number>(0)
        var popoverHeight = ref<Number>(0)
        var arrowTop = ref<Number>(0)
        var arrowLeft = ref<Number>(0)
        // Arrow width and height are given for the vertical orientation; in the left and right
        // orientations genDarwArrow swaps the axes, so the width runs vertically.
        var arrowWidth = ref<Number>(12)
        var arrowHeight = ref<Number>(8)
        // An empty string means no arrow canvas is rendered; genCalcPos sets it and closing clears
        // it.
        var arrowPosition = ref("")
        var origin = ref("right top")
        val slotRef = ref<UniElement?>(null)
        val arrowRef = ref<UniElement?>(null)
        val uuid = `$ux`.random.uuid()
        var pixelRatio: Number = 0
        pixelRatio = getWindowInfo().pixelRatio
        val vm = getCurrentInstance()
        var vue2: Any? = null
        if (vm != null) {
            vue2 = vm.proxy
        }
        val targetId = computed<String>(PopoverMyId(props))
        val width = computed<Number>(GenUniModulesUxFrameComponentsUxPopoverUxPopoverCompanionSetup1Width1(props))
        val offset = computed<Number>(PopoverOffset(props))
        val style = computed<Map<String, Any?>>(GenUniModulesUxFrameComponentsUxPopoverUxPopoverCompanionSetup1Style1(props, arrowPosition, width, popoverHeight, arrowHeight, arrowWidth, popoverTop, popoverLeft, origin))
        val slotStyle = computed<Map<String, Any?>>(GenUniModulesUxFrameComponentsUxPopoverUxPopoverCompanionSetup1SlotStyle1(width, popoverHeight, props))
        val arrowStyle = computed<Map<String, Any>>(PopoverArrowStyle(arrowPosition, arrowWidth, arrowHeight, arrowLeft, arrowTop))
        // The helpers share state only through the refs passed to them, so each ref must be the
        // same instance that the computed styles read.
        val calcPos = fun(): UTSPromise<Unit> = genCalcPos(props, slotRef, popoverHeight, popoverLeft, offset, width, popoverTop, arrowTop, arrowWidth, arrowPosition, origin, arrowLeft)
        val darwArrow = fun(): UTSPromise<Unit> = genDarwArrow(arrowRef, arrowPosition, arrowHeight, arrowWidth, props)
        // animTo closes over darwArrow, so the arrow is redrawn on each open from the current
        // arrowPosition.
        val animTo = fun(isOpen: Boolean) { genAnimTo(targetId, show, __ins, darwArrow, opened, arrowPosition, isOpen) }
        val openFn = fun() { genOpen(props, show, calcPos, animTo) }
        val closeFn = fun() { genClose(animTo) }
        // Parents drive the popover only through these two exposed functions.
        setupContext.expose(utsMapOf("open" to openFn, "close" to closeFn))
        return fun(): Any? {
            return if(show.value) {
                createElementVNode("view", utsMapOf("class" to "ux-popover-root", "style" to normalizeStyle(utsMapOf("background-color" to "rgba(0,0,0,0)"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("id" to targetId.value, "class" to "ux-popover-content", "style" to normalizeStyle(style.value)), utsArrayOf(
                        if (arrowPosition.value != "") {
                            // Patch flag 4 marks only the style as dynamic, so arrowStyle changes
                            // are patched without recreating the canvas.
                            createElementVNode("canvas", utsMapOf("key" to 0, "ref" to arrowRef, "style" to normalizeStyle(arrowStyle.value)), null, 4)
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        createElementVNode("view", utsMapOf("class" to "ux-popover-slot", "ref" to slotRef, "style" to normalizeStyle(slotStyle.value)), utsArrayOf(
                            renderSlot(__ins_proxy.`$slots`, "default")
                        ), 4)
                    ), 4)
                ), 4)
            } else {
                createCommentVNode("v-if", true)
            }
        }
    }
    /**
     * Forwards the varargs to the instance emit; genAnimTo uses it for the change event.
     */
    private fun emit(__ins: ComponentInternalInstance, event: String, vararg args: Any?) {
        __ins.emit(event, *args)
    }
    internal fun genCalcPos(props: GenUniModulesUxFrameComponentsUxPopoverUxPopover, slotRef: Ref<UniElement?>, popoverHeight: Ref<Number>, popoverLeft: Ref<Number>, offset: ComputedRefImpl<Number>, width: ComputedRefImpl<Number>, popoverTop: Ref<Number>, arrowTop: Ref<Number>, arrowWidth: Ref<Number>, arrowPosition: Ref<String>, origin: Ref<String>, arrowLeft: Ref<Number>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val windowWidth = getWindowInfo().windowWidth
            val windowHeight = getWindowInfo().windowHeight
            // The target must already be mounted; genOpen checks for it before scheduling this
            // call, and the !! throws otherwise.
            val el = getElementById(props.targetId)!!
            // If the rect is null, every measurement falls back to 0, which places the popover at
            // the window's top-left area.
            var top_left_width_height = await(el.getBoundingClientRectAsync()!!)
            val top = top_left_width_height?.top ?: 0
            val left = top_left_width_height?.left ?: 0
            val width1 = top_left_width_height?.width ?: 0
            val height = top_left_width_height?.height ?: 0
            var h: Number = 0
            // The content height is the sum of the slot children's heights, so an unmounted slot
            // yields 0.
            for (it in (slotRef.value?.children ?: UTSArray<UniElement>())) {
                h += it.getBoundingClientRect().height
            }
            // popover height is capped at 60% of the window height
            if (h > windowHeight * 0.6) {
                h = windowHeight * 0.6
            }
            popoverHeight.value = h
            // right/bottom: the target's center lies in the left/upper half of the window
            val right = (left + width1 / 2) < windowWidth / 2
            val bottom = (top + height / 2) < windowHeight / 2
            // When align is true the popover sits beside the target horizontally; otherwise it
            // sits above or below it.
            if (props.align) {
                if (right) {
                    // For example, a target at left 20 with width 40 and an offset of 10 gives
                    // popoverLeft 70.
                    popoverLeft.value = left + width1 + offset.value
                } else {
                    popoverLeft.value = left - offset.value - width.value
                }
                if (bottom) {
                    popoverTop.value = top
                    arrowTop.value = 8
                } else {
                    // This aligns the popover's bottom with the target's bottom, less the offset;
                    // for example, top 500, height 40, offset 10 and height 200 give 330.
                    popoverTop.value = top + height - offset.value - popoverHeight.value
                    // The arrow sits 8 px above the popover's bottom edge; arrowWidth is
                    // subtracted because the side arrow's width runs vertically.
                    arrowTop.value = popoverHeight.value - arrowWidth.value - 8
                }
                arrowPosition.value = if (right) {
                    "left"
                } else {
                    "right"
                }
                origin.value = (if (right) {
                    "left"
                } else {
                    "right"
                })+" "+(if (bottom) {
                    "bottom"
                } else {
                    "top"
                })
            } else {
                if (right) {
                    popoverLeft.value = left
                    // This keeps at least offset px between the popover and the window's left
                    // edge.
                    if (popoverLeft.value < offset.value) {
                        popoverLeft.value = offset.value
                    }
                } else {
                    popoverLeft.value = left + width1 - width.value
                    // Clamp to the right edge: window 375, target left 340 and width 30, popover
                    // width 200 and offset 10 give 170, and 170+200+10=380>375, so the result is
                    // 165.
                    if ((popoverLeft.value + width.value + offset.value) > windowWidth) {
                        popoverLeft.value = windowWidth - offset.value - width.value
                    }
                }
                if (bottom) {
                    popoverTop.value = top + height + offset.value
                } else {
                    // The popover is placed above the target, leaving an offset-sized gap.
                    popoverTop.value = top - offset.value - popoverHeight.value
                }
                arrowLeft.value = if (right) {
                    8
                } else {
                    // The arrow is kept near the right edge; with width 200 it lands at
                    // 200-12-8=180.
                    width.value - arrowWidth.value - 8
                }
                // The arrow sits on the edge that faces the target.
                arrowPosition.value = if (bottom) {
                    "top"
                } else {
                    "bottom"
                }
                origin.value = (if (right) {
                    "left"
                } else {
                    "right"
                })+" "+(if (bottom) {
                    "top"
                } else {
                    "bottom"
                })
            }
        }
        )
    }
    internal fun genDarwArrow(arrowRef: Ref<UniElement?>, arrowPosition: Ref<String>, arrowHeight: Ref<Number>, arrowWidth: Ref<Number>, props: GenUniModulesUxFrameComponentsUxPopoverUxPopover): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Requires the canvas to be mounted, which holds only while arrowPosition is
            // non-empty.
            val 绘画上下文 = arrowRef.value?.getDrawableContext()!!
            绘画上下文.beginPath()
            // Each branch draws a triangle pointing toward the target; for top, the base lies
            // along y=arrowHeight and the apex is at the top centre.
            if (arrowPosition.value == "top") {
                绘画上下文.moveTo(0, arrowHeight.value)
                绘画上下文.lineTo(arrowWidth.value, arrowHeight.value)
                绘画上下文.lineTo(arrowWidth.value / 2, 0)
                绘画上下文.lineTo(0, arrowHeight.value)
            } else if (arrowPosition.value == "bottom") {
                绘画上下文.moveTo(0, 0)
                绘画上下文.lineTo(arrowWidth.value, 0)
                绘画上下文.lineTo(arrowWidth.value / 2, arrowHeight.value)
                绘画上下文.lineTo(0, 0)
            } else if (arrowPosition.value == "right") {
                绘画上下文.moveTo(0, 0)
                绘画上下文.lineTo(0, arrowWidth.value)
                绘画上下文.lineTo(arrowHeight.value, arrowWidth.value / 2)
                绘画上下文.lineTo(0, 0)
            } else if (arrowPosition.value == "left") {
                绘画上下文.moveTo(arrowHeight.value, 0)
                绘画上下文.lineTo(arrowHeight.value, arrowWidth.value)
                绘画上下文.lineTo(0, arrowWidth.value / 2)
                绘画上下文.lineTo(arrowHeight.value, 0)
            }
            绘画上下文.closePath()
            // The fill uses the popover's background colour so the arrow blends into the content.
            绘画上下文.fillStyle = props.backgroundColor
            绘画上下文.fill()
            // The path is not shown on the canvas until update is called.
            绘画上下文.update()
        }
        )
    }
    internal fun genAnimTo(targetId: ComputedRefImpl<String>, show: Ref<Boolean>, __ins: ComponentInternalInstance, darwArrow: () -> UTSPromise<Unit>, opened: Ref<Boolean>, arrowPosition: Ref<String>, isOpen: Boolean) {
        // Returns silently when the element with the computed id is not rendered, so no animation
        // or event occurs.
        if (getElementById(targetId.value) == null) {
            return
        }
        val el = getElementById(targetId.value)
        if (isOpen) {
            // Emits change(true) right away, while the visual transition starts only after the
            // delay below.
            show.value = true
            emit(__ins, "change", show.value)
            // Waiting 50 ms lets the canvas for the newly set arrowPosition render before
            // darwArrow looks it up.
            setTimeout(fun(){
                darwArrow()
                el?.style?.setProperty("opacity", 1)
                el?.style?.setProperty("transform", "scale(1)")
            }
            , 50)
        } else {
            // The fade and scale-down start immediately, and unmounting waits 120 ms so the
            // transition can run first.
            el?.style?.setProperty("opacity", 0)
            el?.style?.setProperty("transform", "scale(0.9)")
            setTimeout(fun(){
                show.value = false
                opened.value = false
                // Clearing arrowPosition removes the canvas, so the next open computes and draws a
                // fresh arrow.
                arrowPosition.value = ""
                emit(__ins, "change", show.value)
            }
            , 120)
        }
    }
    internal fun genOpen(props: GenUniModulesUxFrameComponentsUxPopoverUxPopover, show: Ref<Boolean>, calcPos: () -> UTSPromise<Unit>, animTo: (Boolean) -> Unit) {
        // A missing target logs an error and leaves the popover closed.
        if (getElementById(props.targetId) == null) {
            console.error("[ux-popover]配置错误: targetId["+props.targetId+"]未找到")
            return
        }
        // show is set first so the slot is mounted and its children have heights when calcPos
        // measures them.
        show.value = true
        setTimeout(fun(){
            // Awaiting calcPos ensures the position refs are set before the content becomes
            // visible.
            wrapUTSPromise(suspend {
                await(calcPos())
                animTo(true)
            })
        }
        , 100)
    }
    internal fun genClose(animTo: (Boolean) -> Unit) {
        // Closing is just the reverse animation; the position refs keep their last values until
        // the next calcPos.
        animTo(false)
    }
}
