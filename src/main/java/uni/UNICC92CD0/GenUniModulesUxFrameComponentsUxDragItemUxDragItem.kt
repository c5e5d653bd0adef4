/*
 * A grid cell component that places itself absolutely by its index prop, using a column count, a
 * row height and a drag id injected from an ancestor. It hides itself while it is the item being
 * dragged and turns short presses into a click event. After mounting, and again on resize, it
 * measures its own box and dispatches a register message with its id, size and instance to the
 * ux-drag ancestor. On unmount it dispatches unregister, and it exposes getNode so callers can
 * read its current position.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The itemId, index and border props are read through delegated properties; index alone decides
 * the grid slot.
 */
open class GenUniModulesUxFrameComponentsUxDragItemUxDragItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var itemId: String by `$props`
    open var index: Number by `$props`
    open var border: Boolean by `$props`
    /**
     * Reads the function that setup passes to __expose, so it only works once setup has run.
     */
    @Suppress("UNCHECKED_CAST")
    open var getNode: () -> UTSJSONObject
        get() {
            return unref(this.`$exposed`["getNode"]) as () -> UTSJSONObject
        }
        set(value) {
            setRefValue(this.`$exposed`, "getNode", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenUniModulesUxFrameComponentsUxDragItemUxDragItem, ref1: SetupContext) -> Any? = fun(__props: GenUniModulesUxFrameComponentsUxDragItemUxDragItem, ref1: SetupContext): Any? {
            val __expose = ref1.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxDragItemUxDragItem
            val _cache = __ins.renderCache
            val instance = getCurrentInstance()?.proxy
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // A random suffix keeps the id unique per instance, so the selector query,
            // getElementById and the rendered view all target this item alone.
            val myId = "ux-drag-item-" + `$ux`.random.uuid()
            // Both cell sizes stay 0 until the first measurement, so top and left render as 0px
            // until then.
            val cellHeight = ref<Number>(0)
            val cellWidth = ref<Number>(0)
            // time of the last press, 0 when no press is pending
            val timer = ref<Number>(0)
            // With no provider, the default is an empty ref, so isDrag is false unless itemId is
            // also empty.
            val dragId = inject("dragId", ref("")) as Ref<String>
            val col = computed<Number>(fun(): Number {
                return inject("col", 0) as Number
            }
            )
            val height = computed<String>(fun(): String {
                return `$ux`.util.getPx(inject("height", 0)).toString(10) + "px"
            }
            )
            // Each column gets an equal share of the width: col 4 gives 25%.
            val width = computed<String>(fun(): String {
                return (100 / col.value).toString(10) + "%"
            }
            )
            // Row is floor(index / col): with index 5, col 2 and a cell height of 80, floor(2.5) =
            // 2, giving 160px.
            val top = computed<String>(fun(): String {
                return (cellHeight.value * Math.floor(__props.index / col.value)).toString(10) + "px"
            }
            )
            // Column is index % col: with index 5, col 2 and a cell width of 150, 5 % 2 = 1,
            // giving 150px.
            val left = computed<String>(fun(): String {
                return (cellWidth.value * (__props.index % col.value)).toString(10) + "px"
            }
            )
            val isDrag = computed<Boolean>(fun(): Boolean {
                return dragId.value == __props.itemId
            }
            )
            val style = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val result_10 = Map<String, Any>()
                result_10.set("width", width.value)
                result_10.set("height", height.value)
                result_10.set("top", top.value)
                result_10.set("left", left.value)
                result_10.set("opacity", if (!isDrag.value) {
                    1
                } else {
                    0
                })
                if (__props.border) {
                    result_10.set("border-bottom", "1px solid #F0f0f0")
                }
                return result_10
            }
            )
            // Captures the top and left strings computed at call time, so a caller reads where the
            // item sits now, not a live binding.
            fun gen_getNode_fn(): UTSJSONObject {
                val nodeTop = top.value
                val nodeLeft = left.value
                return object : UTSJSONObject() {
                    var top: String = nodeTop
                    var left: String = nodeLeft
                }
            }
            val getNode = ::gen_getNode_fn
            fun gen_touchstart_fn() {
                timer.value = Date().getTime()
            }
            val touchstart = ::gen_touchstart_fn
            // a press released within 120 ms counts as a click
            fun gen_touchend_fn() {
                // The timer > 0 check stops a touchend or mouseleave that has no press before it
                // from emitting. A release 100 ms after the press emits click, and one after 150
                // ms does not.
                if (timer.value > 0 && (Date().getTime() - timer.value) < 120) {
                    emit("click")
                }
                // The reset means a mouseleave that follows a mouseup cannot emit a second click.
                timer.value = 0
            }
            val touchend = ::gen_touchend_fn
            // measures the item and registers its cell size with the parent ux-drag
            fun gen_register_fn() {
                // The query is scoped to this instance and reads one bounding rect; a missing
                // width or height becomes 0.
                createSelectorQuery().`in`(instance).select("#" + myId).boundingClientRect().exec(fun(ret: UTSArray<Any>) {
                    val info = ret[0] as NodeInfo
                    cellWidth.value = info.width ?: 0
                    cellHeight.value = info.height ?: 0
                    // The parent receives the item id, the measured size and this component
                    // instance, which it can later use to call getNode.
                    `$ux`.util.`$dispatch`(instance!!, "ux-drag", "register", UxDragInfo(__props.itemId, cellWidth.value, cellHeight.value, instance as UxDragItemComponentPublicInstance))
                }
                )
            }
            val register = ::gen_register_fn
            onMounted(fun() {
                // The first measurement runs 30 ms after mount rather than at once.
                setTimeout(fun() {
                    register()
                }
                , 30)
                // Each resize reported through useResize repeats the measurement, so the parent's
                // stored size follows layout changes.
                useResize(getElementById(myId), fun() {
                    register()
                }
                )
            }
            )
            onUnmounted(fun() {
                // Unregisters by itemId alone, the same key used in register.
                `$ux`.util.`$dispatch`(instance!!, "ux-drag", "unregister", __props.itemId)
            }
            )
            // Makes getNode reachable from the class-level getter and from a parent holding this
            // instance.
            __expose(utsMapOf("getNode" to getNode))
            return fun(): Any? {
                // The inline style repeats the computed position, size and opacity. Mouse events
                // reuse the touch handlers, and mouseleave ends a press like a release does.
                return createElementVNode("view", utsMapOf("id" to myId, "class" to "ux-drag-item", "style" to normalizeStyle(utsMapOf(
                    "width" to width.value,
                    "height" to height.value,
                    "top" to top.value,
                    "left" to left.value,
                    "opacity" to if (!isDrag.value) {
                        1
                    } else {
                        0
                    },
                    "borderBottom" to if (_ctx.border) {
                        "1px solid #F0f0f0"
                    } else {
                        ""
                    }
                )), "onTouchstart" to touchstart, "onTouchend" to touchend, "onMousedown" to touchstart, "onMouseup" to touchend, "onMouseleave" to touchend), utsArrayOf(renderSlot(_ctx.`$slots`, "default")), 36)
            }
        }
        var name = "ux-drag-item"
        /**
         * Normalized lazily from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        /**
         * The 400 ms ease transition on top, left and opacity animates the item to its new slot
         * whenever its index changes and fades it when isDrag flips.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "ux-drag-item" to padStyleMapOf(utsMapOf(
                        "position" to "absolute",
                        "left" to 0,
                        "top" to 0,
                        "transitionTimingFunction" to "ease",
                        "transitionProperty" to "top,left,opacity",
                        "transitionDuration" to "400ms"
                    )),
                    "@TRANSITION" to utsMapOf("ux-drag-item" to utsMapOf(
                        "timingFunction" to "ease",
                        "property" to "top,left,opacity",
                        "duration" to "400ms"
                    ))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * click is the only declared event, emitted by the press-length check in touchend.
         */
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        /**
         * itemId and index are required; border defaults to false, which leaves out the bottom
         * border.
         */
        var props = normalizePropsOptions(utsMapOf(
            "itemId" to utsMapOf(
                "type" to "String",
                "required" to true
            ),
            "index" to utsMapOf(
                "type" to "Number",
                "required" to true
            ),
            "border" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            )
        ))
        var propsNeedCastKeys = utsArrayOf(
            "border"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * The registration handle that creates this component from its Java class.
 */
val GenUniModulesUxFrameComponentsUxDragItemUxDragItemClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxDragItemUxDragItem::class.java)

/** The type ux-drag-item hands to its ux-drag parent (UxDragInfo.node): the item instance itself. */
typealias UxDragItemComponentPublicInstance = GenUniModulesUxFrameComponentsUxDragItemUxDragItem
