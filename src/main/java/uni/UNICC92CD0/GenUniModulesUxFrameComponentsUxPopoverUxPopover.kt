/*
 * Declares a Vue popover component ("ux-popover") whose eleven props are read through `$props` and
 * declared with defaults in the companion's `props` map. Its `open` and `close` members are read
 * from `$exposed`, which is populated by the setup function. That setup function hands the props
 * and context to `UxPopoverSetup` and returns its result. The component's static style table is
 * merged with `GenApp.styles` on first use, and the class is turned into a registrable component
 * at the bottom of the file.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING")
open class GenUniModulesUxFrameComponentsUxPopoverUxPopover : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Each prop delegates to `$props`, so the property name must match its key in the `props` map
     * below.
     */
    open var targetId: String by `$props`
    /**
     * `width` and `offset` have no declared type in `props`, hence `Any?`; their defaults are 150
     * and 10.
     */
    open var width: Any? by `$props`
    open var offset: Any? by `$props`
    open var align: Boolean by `$props`
    open var backgroundColor: String by `$props`
    open var showMask: Boolean by `$props`
    open var showBlur: Boolean by `$props`
    open var blurRadius: Number by `$props`
    open var blurColor: String by `$props`
    open var opacity: Number by `$props`
    open var zIndex: Number by `$props`
    /**
     * The getter unwraps the value exposed under "open" and casts it to a function, so setup must
     * have exposed a function under that key before this is read.
     */
    open var open: () -> Unit
        get() = unref(this.`$exposed`.get("open")) as () -> Unit
        set(value) {
            // Writing goes through `setRefValue` into `$exposed`, replacing what setup exposed
            // under "open".
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: () -> Unit
        get() = unref(this.`$exposed`.get("close")) as () -> Unit
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        var name: String = "ux-popover"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * The component declares one event, "change".
         */
        var emits: Map<String, Any?> = utsMapOf("change" to null)
        var props = normalizePropsOptions(utsMapOf("targetId" to utsMapOf(
    "type" to "String",
    "default" to ""
), "width" to utsMapOf(
    "default" to 150
), "offset" to utsMapOf(
    "default" to 10
), "align" to utsMapOf(
    "type" to "Boolean",
    "default" to false
), "backgroundColor" to utsMapOf(
    "type" to "String",
    "default" to "#000000"
), "showMask" to utsMapOf(
    "type" to "Boolean",
    "default" to true
), "showBlur" to utsMapOf(
    "type" to "Boolean",
    "default" to false
), "blurRadius" to utsMapOf(
    "type" to "Number",
    "default" to 10
), "blurColor" to utsMapOf(
    "type" to "String",
    "default" to "rgba(10, 10, 10, 0.3)"
), "opacity" to utsMapOf(
    "type" to "Number",
    "default" to 0.2
), "zIndex" to utsMapOf(
    "type" to "Number",
    "default" to 10001
)))
        /**
         * Every prop declared in `props` is listed here, eleven in all.
         */
        var propsNeedCastKeys = utsArrayOf(
            "targetId",
            "width",
            "offset",
            "align",
            "backgroundColor",
            "showMask",
            "showBlur",
            "blurRadius",
            "blurColor",
            "opacity",
            "zIndex"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * The component instance is passed in as `__props`, together with the setup context.
         */
        var setup = fun(__props: GenUniModulesUxFrameComponentsUxPopoverUxPopover, __ins: SetupContext): Any? {
            return UxPopoverSetup(__props, __ins)
        }
        /**
         * Because of `lazy`, the merge with the app-wide styles runs once, on first access, even
         * though `styles0` builds a fresh map on each read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Entries keyed by ".ux-popover " or ".ux-popover .ux-popover__content " apply
                // only under those ancestors. The content starts at opacity 0 and scale(0.9), so
                // it stays invisible until those values change.
                return utsMapOf("ux-popover" to padStyleMapOf(utsMapOf(
    "position" to "fixed",
    "zIndex" to 10000
)), "ux-popover__content" to utsMapOf(".ux-popover " to utsMapOf(
    "position" to "fixed",
    "display" to "flex",
    "alignItems" to "flex-start",
    "zIndex" to 10000,
    "opacity" to 0,
    "transform" to "scale(0.9)",
    "backgroundColor" to "rgba(0,0,0,0)"
)), "ux-popover__content__top" to utsMapOf(".ux-popover " to utsMapOf(
    "flexDirection" to "column",
    "alignItems" to "flex-start"
)), "ux-popover__content__bottom" to utsMapOf(".ux-popover " to utsMapOf(
    "flexDirection" to "column",
    "alignItems" to "flex-start"
)), "ux-popover__content__left" to utsMapOf(".ux-popover " to utsMapOf(
    "flexDirection" to "row",
    "alignItems" to "flex-start"
)), "ux-popover__content__right" to utsMapOf(".ux-popover " to utsMapOf(
    "flexDirection" to "row",
    "alignItems" to "flex-start"
)), "ux-popover__slot" to utsMapOf(".ux-popover .ux-popover__content " to utsMapOf(
    "borderTopLeftRadius" to 5,
    "borderTopRightRadius" to 5,
    "borderBottomRightRadius" to 5,
    "borderBottomLeftRadius" to 5
)), "ux-popover__arrow" to utsMapOf(".ux-popover .ux-popover__content " to utsMapOf(
    "backgroundColor" to "rgba(0,0,0,0)"
)), "ux-popover__arrow__canvas" to utsMapOf(".ux-popover .ux-popover__content " to utsMapOf(
    "width" to "100%",
    "height" to "100%"
)), "transform" to padStyleMapOf(utsMapOf(
    "transformOrigin" to "right top",
    "transitionProperty" to "transform,opacity",
    "transitionDuration" to "0.1s",
    "transitionTimingFunction" to "ease-out"
)), "@TRANSITION" to utsMapOf("transform" to utsMapOf(
    "property" to "transform,opacity",
    "duration" to "0.1s",
    "timingFunction" to "ease-out"
)))
            }
    }
}

/**
 * This wraps the component's Java class as a `CreateVueComponent`, the type that the `components`
 * maps hold.
 */
val GenUniModulesUxFrameComponentsUxPopoverUxPopoverClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxPopoverUxPopover::class.java)
