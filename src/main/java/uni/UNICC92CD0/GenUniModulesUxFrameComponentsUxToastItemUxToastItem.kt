/*
 * Renders one toast entry as a Vue component: a row holding an optional logo image and a text
 * line, styled from eighteen props. Setup builds reactive style objects from the props and keeps a
 * visible flag. It hands a close function to the parent through expose and returns a render
 * function that reads both the styles and the flag each time it runs. The instance's close
 * property reads that exposed function back, so code holding the instance can dismiss the toast.
 * The companion object carries the component options (name, prop defaults, cast keys) and the
 * static CSS, which is merged with the app's styles on first use.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.getCSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.getCSS_VAR_WINDOW_BOTTOM
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Props are delegated to $props, so each field reads the value the parent passed, or the default
 * from the companion props map.
 */
@Suppress("invalid_method_name")
open class GenUniModulesUxFrameComponentsUxToastItemUxToastItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var itemId: String by `$props`
    open var index: Number by `$props`
    open var logo: String by `$props`
    /**
     * logoWidth, logoHeight, logoRadius, size and radius carry no type in the props map, so they
     * are Any? here and accept numbers or strings; their defaults are 30, 30, 5, 14 and 30.
     */
    open var logoWidth: Any? by `$props`
    open var logoHeight: Any? by `$props`
    open var logoRadius: Any? by `$props`
    open var content: String by `$props`
    open var size: Any? by `$props`
    open var color: String by `$props`
    open var darkColor: String by `$props`
    open var bold: Boolean by `$props`
    open var background: String by `$props`
    open var backgroundDark: String by `$props`
    open var border: Boolean by `$props`
    open var borderColor: String by `$props`
    /**
     * borderDarkColor defaults to "auto", while borderColor defaults to an empty string.
     */
    open var borderDarkColor: String by `$props`
    open var radius: Any? by `$props`
    open var shadow: Boolean by `$props`
    open var close: () -> Unit
        get() {
            // Reads the function that setup stored under "close" through ctx.expose; the cast
            // holds only while that entry is a zero-argument function.
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            // Replaces the exposed entry, so later reads of this property return the new function
            // instead of setup's close.
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        /**
         * Runs once per instance, creating the state and computeds that the returned render
         * function closes over.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        @Deprecated("")
        var setup: (__props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val props = __props
            // Starts true, so the toast renders as soon as it mounts; only close() changes it.
            val visible = ref(true)
            // Exposed to the parent so it can dismiss this toast
            fun close() {
                visible.value = false
            }
            // The key must stay "close" to match the getter and setter of the close property.
            ctx.expose(utsMapOf("close" to ::close))
            // The props' look: background, border, radius and shadow on the item, size and colour
            // on the text, size and radius on the logo.
            val style = computed(ToastStyle(computed { UxToastItemBackgroundColor(props).invoke() }, props, computed { UxToastItemBorderColor(props).invoke() }, computed(ToastRadius(props))))
            // Re-evaluated only when the props it reads change; rendered only when logo is
            // non-empty.
            val logoStyle = computed(ToastLogoStyle(props))
            // Font colour and font size are separate computeds, so ToastContentStyle receives them
            // already resolved alongside the raw props.
            val contentStyle = computed(ToastContentStyle(computed(ToastFontColor(props)), computed(ToastFontSize(props)), props))
            // Setup's result is this render function; it re-runs when visible, the style
            // computeds, props.logo or props.content change, producing a fresh node tree each
            // time.
            return fun(): Any? {
                // While visible is false the whole toast is replaced by a comment node, so close()
                // removes it from the tree instead of hiding it with a style; while it is shown,
                // its style lifts the base class's opacity 0. Nothing in this component sets
                // visible back to true.
                return if (visible.value) createElementVNode("view", utsMapOf("class" to "ux-toast-item", "style" to normalizeStyle(utsArrayOf(style.value, utsMapOf("opacity" to 1)))), utsArrayOf(
                    if (props.logo != "") createElementVNode("image", utsMapOf("class" to "ux-toast-item__logo", "style" to normalizeStyle(logoStyle.value), "src" to props.logo)) else createCommentVNode("v-if", true),
                    createElementVNode("text", utsMapOf("class" to "ux-toast-item__content", "style" to normalizeStyle(contentStyle.value)), toDisplayString(props.content), 1)
                )) else createCommentVNode("v-if", true)
            }
        }
        var name: String = "ux-toast-item"
        var inheritAttrs: Boolean = true
        /**
         * No injections and no emitted events: the parent reaches this component only through
         * props and the exposed close.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Each prop's type and default; for example, a toast given only content gets background
         * "#333", text colour "#fff", size 14, radius 30, border false and shadow true.
         */
        var props = normalizePropsOptions(utsMapOf("itemId" to utsMapOf("type" to "String", "default" to ""), "index" to utsMapOf("type" to "Number", "default" to 0), "logo" to utsMapOf("type" to "String", "default" to ""), "logoWidth" to utsMapOf("default" to 30), "logoHeight" to utsMapOf("default" to 30), "logoRadius" to utsMapOf("default" to 5), "content" to utsMapOf("type" to "String", "default" to ""), "size" to utsMapOf("default" to 14), "color" to utsMapOf("type" to "String", "default" to "#fff"), "darkColor" to utsMapOf("type" to "String", "default" to "#fff"), "bold" to utsMapOf("type" to "Boolean", "default" to false), "background" to utsMapOf("type" to "String", "default" to "#333"), "backgroundDark" to utsMapOf("type" to "String", "default" to "#222"), "border" to utsMapOf("type" to "Boolean", "default" to false), "borderColor" to utsMapOf("type" to "String", "default" to ""), "borderDarkColor" to utsMapOf("type" to "String", "default" to "auto"), "radius" to utsMapOf("default" to 30), "shadow" to utsMapOf("type" to "Boolean", "default" to true)))
        /**
         * Lists all eighteen props, the same set as the props map and the delegated fields; a new
         * prop belongs in all three.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "itemId",
            "index",
            "logo",
            "logoWidth",
            "logoHeight",
            "logoRadius",
            "content",
            "size",
            "color",
            "darkColor",
            "bold",
            "background",
            "backgroundDark",
            "border",
            "borderColor",
            "borderDarkColor",
            "radius",
            "shadow"
        )
        /**
         * No child components are registered; view, image and text are built-in elements.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Lazy, so the merge of this component's styles0 with the app-wide GenApp.styles happens
         * once, on first access, and the result is reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        /**
         * Builds a fresh map on every read, calling the status-bar and window-bottom getters at
         * that moment, though styles reads it only once. The top, right and left classes clear the
         * status bar height, and bottom clears the window-bottom value, each sitting 15 from its
         * edge; center places the item 40% from the top.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The base class starts at opacity 0; the setup's style gives a shown item
                // opacity 1. Fade also starts at scale(0), and both
                // transition entries use 400ms; they are mirrored under @TRANSITION and should be
                // changed together.
                return utsMapOf("ux-toast-item" to padStyleMapOf(utsMapOf("pointerEvents" to "auto", "position" to "absolute", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "minHeight" to 50, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "backgroundColor" to "#FFFFFF", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "opacity" to 0)), "ux-toast-item__logo" to padStyleMapOf(utsMapOf("marginRight" to 10, "width" to 30, "height" to 30, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "ux-toast-item__content" to padStyleMapOf(utsMapOf("flex" to 1, "fontSize" to 14, "color" to "#000000")), "fade" to padStyleMapOf(utsMapOf("transform" to "scale(0)", "transitionDuration" to "400ms", "transitionProperty" to "left,top,bottom,opacity,transform")), "none" to padStyleMapOf(utsMapOf("transitionDuration" to "400ms", "transitionProperty" to "left,top,opacity")), "top" to padStyleMapOf(utsMapOf("marginTop" to getCSS_VAR_STATUS_BAR_HEIGHT(), "top" to 15, "transformOrigin" to "center")), "right" to padStyleMapOf(utsMapOf("top" to getCSS_VAR_STATUS_BAR_HEIGHT(), "right" to 15, "transformOrigin" to "right")), "bottom" to padStyleMapOf(utsMapOf("marginBottom" to getCSS_VAR_WINDOW_BOTTOM(), "bottom" to 15, "transformOrigin" to "center")), "left" to padStyleMapOf(utsMapOf("top" to getCSS_VAR_STATUS_BAR_HEIGHT(), "left" to 15, "transformOrigin" to "left")), "center" to padStyleMapOf(utsMapOf("top" to "40%")), "@TRANSITION" to utsMapOf("fade" to utsMapOf("duration" to "400ms", "property" to "left,top,bottom,opacity,transform"), "none" to utsMapOf("duration" to "400ms", "property" to "left,top,opacity")))
            }
    }
}

/**
 * Handle the framework uses to create instances of this component from its class.
 */
val GenUniModulesUxFrameComponentsUxToastItemUxToastItemClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxToastItemUxToastItem::class.java)
