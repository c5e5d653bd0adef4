/*
 * Renders an animated loading indicator: a square box that is painted through its drawable
 * context, followed by an optional text label. The setup function turns the props into computed
 * styles. After mount it waits 200 ms, measures the box and starts either a ring animation or a
 * twelve-segment spinner, chosen by the type prop. Each animation is a setTimeout loop that
 * reschedules itself and shares the width, timer and stop variables with the lifecycle hooks. Page
 * hide sets stop, so the loop idles and polls once a second; page show clears it; unmount sets it
 * and cancels the pending frame.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.DrawableContext
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

@Suppress("STRICT_WARNING", "INAPPLICABLE_JVM_NAME", "NOT_YET_SUPPORTED_IN_INLINE", "USELESS_CAST_TO_STRING", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE", "UNUSED_ANONYMOUS_PARAMETER", "USELESS_ELVIS", "REDUNDANT_ELSE_IN_WHEN", "CAST_NEVER_SUCCEEDS")
open class GenUniModulesUxFrameComponentsUxLoadingUxLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // The props the setup and render read (type, size, fontSize, color, loadingText), declared here.
    open var type: String by `$props`
    open var size: Number by `$props`
    open var fontSize: Number by `$props`
    open var color: String by `$props`
    open var loadingText: String by `$props`

    companion object {
        var name = "ux-loading"
        /**
         * The defaults are type "circular", size 16, fontSize 14, color #999999 and an empty
         * loadingText; any type other than "circular" selects the spinner.
         */
        var props = normalizePropsOptions(utsMapOf("type" to utsMapOf("type" to "String", "default" to "circular"), "size" to utsMapOf("type" to "Number", "default" to 16), "fontSize" to utsMapOf("type" to "Number", "default" to 14), "color" to utsMapOf("type" to "String", "default" to "#999999"), "loadingText" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys = utsArrayOf("type", "size", "fontSize", "color", "loadingText")
        /**
         * Runs once per component instance, so width, stop and timer are locals that belong to
         * that instance and are captured by both draw loops and all four hooks.
         */
        var setup: (__props: GenUniModulesUxFrameComponentsUxLoadingUxLoading) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ins_proxy = __ins.proxy as GenUniModulesUxFrameComponentsUxLoadingUxLoading
            val __ins_renderCache = __ins.renderCache
            // 动画可用画布大小 
            var width: Number = 16
            // 是否暂停绘制 
            var stop = false
            // 定时器 
            var timer: Number = 0
            val instance = getCurrentInstance()?.proxy
            val id = `$ux`.random.uuid()
            val el = ref<UniElement?>(null)
            val deviceRatio: Number = getWindowInfo().pixelRatio
            val sizeComputed = computed(fun(): Number {
                return __props.size
            })
            val fontSizeComputed = computed(fun(): Number {
                return __props.fontSize
            })
            val colorComputed = computed(fun(): String {
                return __props.color
            })
            // Sizes the box from the size prop, but the drawing geometry later comes from the
            // measured box width, so the two agree only while the laid-out box keeps that size.
            val loadingStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    public var width = sizeComputed.value.toString() + "px"
                    public var height = sizeComputed.value.toString() + "px"
                }
            })
            val textStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    public var color = colorComputed.value
                    public var fontSize = fontSizeComputed.value
                    /**
                     * Adds the 10px gap before the label only when there is text, so an empty
                     * label takes up no extra room.
                     */
                    public var marginLeft = if ((__props.loadingText.length > 0)) {
                        "10px"
                    } else {
                        "0px"
                    }
                }
            })
            val style = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    public var top: String? = null
                    public var left: String? = null
                    public var bottom: String? = null
                    public var right: String? = null
                    public var height: String? = null
                    public var width: String? = null
                    public var position: String? = null
                    public var overflow: Any? = null
                }
            })
            // 环形加载动画 
            fun drawCircular(context: Any?, drawCallback: Any?) {
                // Geometry is fixed once, when the loop starts: with width 16, c is 8, lineWidth
                // is 1.6 and the arc radius is 6.4, so the stroke stays inside the box.
                var ctx = context as DrawableContext
                var startAngle: Number = 0
                var endAngle: Number = 0
                var startSpeed: Number = 0
                var endSpeed: Number = 0
                var rotate: Number = 0
                // 弧线最大角度 
                val range: Number = 359
                // 角度转弧度后的倍率 
                val _pi: Number = Math.PI / 180
                // 线条速度 
                val speed: Number = 0.018
                // 旋转速度 
                val rotateNum: Number = 0.09
                // 宽度的一半,高度的一半 
                val c: Number = width / 2
                // 进度条的宽度 
                val lineWidth: Number = width / 10
                // 渐变函数: easeInOutCubic 
                var easeInOutCubic = fun(x: Number): Number {
                    // Maps progress 0..1 onto 0..1, starting and ending slowly; 0.25 gives 0.0625,
                    // 0.5 gives 0.5 and 0.75 gives 0.9375.
                    return if (x < 0.5) {
                        4 * x * x * x
                    } else {
                        1 - Math.pow(-2 * x + 2, 3) / 2
                    }
                }
                // Declared first with an empty body so that the closure assigned next can refer to
                // itself when it schedules the following frame.
                var draw = fun() {}
                draw = fun() {
                    // Cancels whatever frame timer still holds before this frame schedules its
                    // own, so only the timeout recorded in timer is ever pending from this loop.
                    clearTimeout(timer)
                    // 暂停时每秒检查一次是否恢复 
                    if (stop) {
                        // While paused, the canvas keeps its last frame and no angle or rotation
                        // advances, so the animation resumes where it stopped.
                        timer = setTimeout(fun() {
                            draw()
                        }, 1000)
                        return
                    }
                    // 清空画布,准备绘画下一帧 
                    ctx.reset()
                    ctx.beginPath()
                    // 画弧线 
                    ctx.arc(c, c, c - lineWidth, startAngle * _pi + rotate, endAngle * _pi + rotate)
                    // 设置线条宽度 
                    ctx.lineWidth = lineWidth
                    // 设置颜色 
                    ctx.strokeStyle = colorComputed.value
                    // 绘制 
                    ctx.stroke()
                    // This is phase one, where the head grows while the tail sits at 0. At 0.018
                    // per frame the eased input reaches 1 after 56 frames (56 × 0.018 = 1.008),
                    // which is roughly 1.1 s at 20 ms per frame.
                    if (endAngle < range && numberEquals(startAngle, 0)) {
                        endSpeed += speed
                        // At an input of 1.008 the ease returns slightly above 1, so the product
                        // exceeds 359. Math.min pins it to exactly 359, which the numberEquals
                        // test in the next branch needs in order to switch to phase two.
                        endAngle = Math.min(range, easeInOutCubic(endSpeed) * range)
                    } else if (numberEquals(endAngle, range) && startAngle < range) {
                        startSpeed += speed
                        // This is phase two, where the tail chases the head on the same easing
                        // until both ends reach 359.
                        startAngle = Math.min(range, easeInOutCubic(startSpeed) * range)
                    } else if ((endAngle >= range && startAngle >= range)) {
                        // When both ends reach 359 the arc has collapsed, so both angles and
                        // speeds return to 0 and phase one starts again.
                        startAngle = 0
                        endAngle = 0
                        startSpeed = 0
                        endSpeed = 0
                    }
                    // rotate is in radians and is added to the degree-based angles after their
                    // conversion. At 0.09 per 20 ms frame the whole arc turns about 4.5 rad per
                    // second, not counting the drawing time.
                    rotate += rotateNum
                    ctx.update()
                    timer = setTimeout(fun() {
                        draw()
                    }, 20)
                }
                draw()
            }
            // 菊花加载动画 
            fun drawSpinner(context: Any?, drawCallback: Any?) {
                // With width 16, lineWidth is 1.6, r is 4 and w is 2.4, so each segment runs from
                // radius 4 to radius 6.4. Its round caps reach 7.2, which is still inside the
                // half-width of 8.
                var ctx = context as DrawableContext
                // 分段数 
                var count: Number = 12
                // 当前高亮的分段 
                var ins: Number = 0
                // 线条宽度 
                var lineWidth: Number = width / 10
                // 线段长度 
                var w: Number = width / 4 - lineWidth
                // 线段起点到中心的距离 
                var r: Number = width / 4
                var draw = fun() {}
                draw = fun() {
                    clearTimeout(timer)
                    if (stop) {
                        timer = setTimeout(fun() {
                            draw()
                        }, 1000)
                        return
                    }
                    // 清空画布 
                    ctx.reset()
                    var i: Number = 0
                    while (i < count) {
                        val deg = 360 / count * i
                        // The first 30 in this sum is 360 / count. With ins 0, segment i gets deg
                        // + 30, from 30 for i = 0 up to 360 for i = 11. With ins 1 the values
                        // shift, so i = 0 gets 360 and i = 1 gets 30. The brightest segment
                        // therefore moves one step toward higher i on each frame.
                        val alpha = (deg + (360 / count * (count - ins % count))) % 360 + 30
                        // 角度转弧度 
                        val sin = Math.sin(deg / 180 * Math.PI)
                        val cos = Math.cos(deg / 180 * Math.PI)
                        ctx.lineWidth = lineWidth
                        ctx.lineCap = "round"
                        ctx.beginPath()
                        ctx.moveTo(width / 2 + r * cos, width / 2 + r * sin)
                        ctx.lineTo(width / 2 + (r + w) * cos, width / 2 + (r + w) * sin)
                        // 按位置设置透明度 
                        ctx.strokeStyle = `$ux`.color.newColor(colorComputed.value).setAlpha(alpha / 360).toString()
                        ctx.stroke()
                        i++
                    }
                    ctx.update()
                    // ins wraps back to 0 after 12 frames, which keeps the ins % count term in
                    // range and completes one full turn of the highlight.
                    ins++
                    if (ins >= count) {
                        ins = 0
                    }
                    // 约24fps 
                    timer = setTimeout(fun() {
                        draw()
                    }, 48)
                }
                draw()
            }
            // These references let anim start either draw loop with the context it obtains.
            val drawCircularCallback = ::drawCircular
            val drawSpinnerCallback = ::drawSpinner
            // Clears stop and then defers the start by 200 ms. If the ref is still null at that
            // point, no animation starts and nothing retries.
            fun anim() {
                stop = false
                var f = fun(): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend w@{
                        val element = el.value
                        if (element == null) {
                            return@w
                        }
                        // Replaces the default width of 16 with the measured box width. Both draw
                        // functions read it only when they start, so a later resize is not picked
                        // up.
                        width = element.getBoundingClientRect().width
                        val ctx = element.getDrawableContext()
                        // Any value other than "circular" falls through to the spinner.
                        if (__props.type == "circular") {
                            drawCircularCallback(ctx, null)
                        } else {
                            drawSpinnerCallback(ctx, null)
                        }
                    })
                }
                setTimeout(fun() {
                    f()
                }, 200)
            }
            val animCallback = ::anim
            onMounted(fun() {
                animCallback()
            })
            // Setting stop and clearing the pending timeout together ends the loop, because the
            // cancelled frame never runs to reschedule itself.
            onUnmounted(fun() {
                stop = true
                clearTimeout(timer)
            })
            // Clearing stop lets the next once-a-second poll of the paused loop resume drawing,
            // with a delay of up to one second.
            onPageShow(fun() {
                stop = false
            })
            // Only sets stop; the loop keeps polling every 1000 ms until the page is shown again
            // or the component unmounts.
            onPageHide(fun() {
                stop = true
            })
            return fun(): Any? {
                // The inner view is bound to el through the ref, which is the element anim
                // measures and draws on; the text shows loadingText with the computed text style.
                return createElementVNode("view", utsMapOf("class" to "ux-loading", "style" to normalizeStyle(style.value)), utsArrayOf(
                    createElementVNode("view", utsMapOf("ref" to el, "style" to normalizeStyle(loadingStyle.value)), null, 4),
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(textStyle.value)), toDisplayString(__ins_proxy.loadingText), 5)
                ), 4)
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxLoadingUxLoadingClass = io.dcloud.uniapp.vue.CreateVueComponent(GenUniModulesUxFrameComponentsUxLoadingUxLoading::class.java)
