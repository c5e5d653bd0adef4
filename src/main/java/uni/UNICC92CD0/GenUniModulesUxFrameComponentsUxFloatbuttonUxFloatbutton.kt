/*
 * Defines a floating button component for the uni-app Vue runtime. Its fifteen props feed computed
 * size, colour, style and position values in setup, which passes them, with event handlers and a
 * per-instance id, to RenderVNode. A tap emits "click" unless disabled is set. The companion holds
 * the component name, declared events, normalized prop options and a style sheet whose position
 * classes start the button fully transparent and, except the centred one, outside the viewport.
 * The top-level CreateVueComponent value registers the class with the runtime.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement

import io.dcloud.uniapp.vue.ref

import io.dcloud.uniapp.vue.computed

import io.dcloud.uniapp.vue.getCurrentInstance

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton : VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Each prop property reads through the `$props` delegate, so it always reflects the value the
     * parent currently passes, or the declared default.
     */
    open var value: UTSArray<Number> by `$props`

    open var pos: String by `$props`

    open var adsorb: Boolean by `$props`

    /**
     * Typed Any? because the prop options give offset, offsetX and offsetY no "type", so numbers
     * and strings both pass through.
     */
    open var offset: Any? by `$props`

    open var offsetX: Any? by `$props`

    open var offsetY: Any? by `$props`

    open var duration: Number by `$props`

    open var width: Any? by `$props`

    open var height: Any? by `$props`

    open var radius: Any? by `$props`

    open var background: String by `$props`

    open var backgroundDark: String by `$props`

    open var shadow: Boolean by `$props`

    open var disabled: Boolean by `$props`

    open var id: String by `$props`

    companion object {
        /**
         * Joins the size/colour/position pieces (UxFloatbuttonWidth, Height, BackgroundColor, Style,
         * Pos) to the render RenderVNode; a tap on an enabled button emits "click". Dragging is not
         * joined: the touch pieces (TouchStart/TouchMove/TouchEnd...) wrap functions the first commit
         * lacks, so the button stays where "pos" puts it.
         */
        var setup: (props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton) -> Any? = fun(props): Any? {
            // The instance must be captured here, during setup, because click runs later, outside
            // setup, and needs it to emit.
            val ins = getCurrentInstance()!!
            val width = computed(UxFloatbuttonWidth(props))
            val height = computed(Height(props))
            val backgroundColor = computed(BackgroundColor(props))
            // Style reads the width and height computeds plus backgroundColor, so it recomputes
            // when any of them changes. The ref(false) is a fresh flag made on each setup call and
            // is not kept anywhere else in setup.
            val style = computed(Style(width, height, props, backgroundColor, ref(false)))
            val pos = computed(Pos(props))
            // still takes the event and does nothing; it fills all four touch-handler slots of
            // RenderVNode.
            fun still(e: Any?) {}
            // disabled is read at tap time, not at setup, so toggling the prop later takes effect
            // without rebuilding the component.
            fun click() { if (!props.disabled) ins.emit("click") }
            @Suppress("UNCHECKED_CAST") val elRef = ref<UniElement?>(null) as io.dcloud.uniapp.vue.Ref<UniElement>
            // The uuid suffix gives each mounted instance its own id, so two buttons on one page
            // get different ids.
            return RenderVNode(props, elRef, pos, style, ::still, ::still, ::still, ::still, ::click, "ux-floatbutton-" + `$ux`.random.uuid())
        }
        var name: String = "ux-floatbutton"
        // Normalized once on first access
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        /**
         * This getter builds new maps on every read; only the lazy styles above reads it, so that
         * work happens once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each position class keeps opacity 0. Its two-letter suffix matches pos strings
                // such as the default "rb". For example, "rb" sets bottom -100 and left 110%,
                // which places the button below and to the right of the screen.
                return utsMapOf(
                    "ux-floatbutton" to padStyleMapOf(utsMapOf<String, Any>("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "ux-floatbutton-cb" to padStyleMapOf(utsMapOf("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "top" to "110%", "left" to "50%")),
                    "ux-floatbutton-c" to padStyleMapOf(utsMapOf("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "top" to "50%", "left" to "50%")),
                    "ux-floatbutton-ct" to padStyleMapOf(utsMapOf("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "top" to -100, "left" to "50%")),
                    "ux-floatbutton-lb" to padStyleMapOf(utsMapOf("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "bottom" to -100, "left" to -100)),
                    "ux-floatbutton-lc" to padStyleMapOf(utsMapOf("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "top" to "50%", "left" to -100)),
                    "ux-floatbutton-lt" to padStyleMapOf(utsMapOf("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "top" to -100, "left" to -100)),
                    "ux-floatbutton-rb" to padStyleMapOf(utsMapOf("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "bottom" to -100, "left" to "110%")),
                    "ux-floatbutton-rc" to padStyleMapOf(utsMapOf("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "top" to "50%", "left" to "110%")),
                    "ux-floatbutton-rt" to padStyleMapOf(utsMapOf("zIndex" to 1000000, "position" to "fixed", "opacity" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "top" to -100, "right" to -100)),
                    "transform" to padStyleMapOf(utsMapOf("transitionDuration" to "0ms", "transitionProperty" to "left,right,top,bottom,opacity", "transitionTimingFunction" to "cubic-bezier(0,0.55,0.45,1)")),
                    "ux-floatbutton-bg" to padStyleMapOf(utsMapOf("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1, "opacity" to 0, "pointerEvents" to "none", "transform" to "translate(-100%, -100%)", "backgroundColor" to "rgba(0,0,0,0)")),
                    "@TRANSITION" to utsMapOf("transform" to utsMapOf("duration" to "0ms", "property" to "left,right,top,bottom,opacity", "timingFunction" to "cubic-bezier(0,0.55,0.45,1)"))
                )
            }
        /**
         * With inheritAttrs true, attributes the parent passes that are not declared props or
         * emits fall through to the root element.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Declaring both events keeps parent listeners for them out of the fallthrough attributes;
         * setup itself emits only "click".
         */
        var emits: Map<String, Any?> = utsMapOf("update:value" to null, "click" to null)
        /**
         * Props without a "type" (offset, offsetX, offsetY, width, height, radius) accept any
         * value and default to the numbers given.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(
            utsMapOf(
                "value" to utsMapOf(
                    "type" to "Array",
                    "default" to fun(): UTSArray<Number> {
                        // A factory function is needed so that each instance gets its own empty
                        // array rather than sharing one.
                        return utsArrayOf()
                    }
                ),
                "pos" to utsMapOf(
                    "type" to "String",
                    "default" to "rb"
                ),
                "adsorb" to utsMapOf(
                    "type" to "Boolean",
                    "default" to true
                ),
                "offset" to utsMapOf(
                    "default" to 15
                ),
                "offsetX" to utsMapOf(
                    "default" to 0
                ),
                "offsetY" to utsMapOf(
                    "default" to 0
                ),
                "duration" to utsMapOf(
                    "type" to "Number",
                    "default" to 600
                ),
                "width" to utsMapOf(
                    "default" to 45
                ),
                "height" to utsMapOf(
                    "default" to 45
                ),
                "radius" to utsMapOf(
                    "default" to 25
                ),
                "background" to utsMapOf(
                    "type" to "String",
                    "default" to ""
                ),
                "backgroundDark" to utsMapOf(
                    "type" to "String",
                    "default" to ""
                ),
                "shadow" to utsMapOf(
                    "type" to "Boolean",
                    "default" to true
                ),
                "disabled" to utsMapOf(
                    "type" to "Boolean",
                    "default" to false
                ),
                "id" to utsMapOf(
                    "type" to "String",
                    "default" to ""
                )
            )
        )
        /**
         * Lists all fifteen declared props, so every one of them goes through the runtime's cast
         * step.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "value",
            "pos",
            "adsorb",
            "offset",
            "offsetX",
            "offsetY",
            "duration",
            "width",
            "height",
            "radius",
            "background",
            "backgroundDark",
            "shadow",
            "disabled",
            "id"
        )
        /**
         * No child components are registered locally.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * The runtime uses this handle to create instances of the component class.
 */
val GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbuttonClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton::class.java)
