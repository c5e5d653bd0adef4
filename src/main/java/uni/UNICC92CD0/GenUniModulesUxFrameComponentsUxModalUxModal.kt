/*
 * Defines the ux-modal component for the uni-app Kotlin Vue runtime. A class reads each prop
 * through the `$props` delegate, and a companion object holds the options the framework reads:
 * setup function, name, emitted events, prop definitions with defaults, and a style sheet. The
 * confirm, cancel and close members are not props. They wrap entries of `$exposed`, so they hold
 * functions only after setup has exposed them. In the styles, a blur layer sits above a dim mask
 * and under the body. Position classes set where the body sits in the full-screen column. The
 * body-top, body-center and body-bottom classes hold offset or shrunk transforms, and 400ms
 * transitions animate changes to them.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Each property below delegates to `$props`, so every read returns the current prop value. Its
 * Kotlin type must agree with the companion's props map. The Any? ones (titleSize, contentSize,
 * placeholderSize, confirmSize, cancelSize, height, maxHeight, radius) have no type entry there,
 * so callers may pass any type. Only their defaults are numbers.
 */
open class GenUniModulesUxFrameComponentsUxModalUxModal(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * modelValue pairs with the update:modelValue entry in emits, which is the standard Vue
     * contract for a v-model binding on this component.
     */
    open var modelValue: Boolean by `$props`
    open var theme: String by `$props`
    open var mode: String by `$props`
    open var position: String by `$props`
    open var popoverId: String by `$props`
    open var title: String by `$props`
    open var titleSize: Any? by `$props`
    open var titleColor: String by `$props`
    open var titleDarkColor: String by `$props`
    open var titleBold: Boolean by `$props`
    open var content: String by `$props`
    open var contentSize: Any? by `$props`
    open var contentColor: String by `$props`
    open var contentDarkColor: String by `$props`
    open var contentAlign: String by `$props`
    open var placeholder: String by `$props`
    open var placeholderSize: Any? by `$props`
    open var placeholderColor: String by `$props`
    open var confirmText: String by `$props`
    open var confirmSize: Any? by `$props`
    open var confirmColor: String by `$props`
    open var cancelText: String by `$props`
    open var cancelSize: Any? by `$props`
    open var cancelColor: String by `$props`
    open var background: String by `$props`
    open var backgroundDark: String by `$props`
    open var showBlur: Boolean by `$props`
    open var blurRadius: Number by `$props`
    open var blurColor: String by `$props`
    open var showClose: Boolean by `$props`
    open var showCancel: Boolean by `$props`
    open var editable: Boolean by `$props`
    open var autoFocus: Boolean by `$props`
    open var width: String by `$props`
    open var oHeight: String by `$props`
    open var height: Any? by `$props`
    open var maxHeight: Any? by `$props`
    open var radius: Any? by `$props`
    open var maskClose: Boolean by `$props`
    open var colorFulConfirm: Boolean by `$props`
    open var showConfirm: Boolean by `$props`
    open var padding: String by `$props`
    open var showFooter: Boolean by `$props`
    open var modal_content_style: String by `$props`
    /** Read by the render (ModalRender): the default title and content show; the input focuses when autoFocus is set. */
    open val showTitle: Boolean get() = true
    open val showContent: Boolean get() = true
    /**
     * Because this getter runs on every read, focus follows later changes to the autoFocus prop.
     * clickPut below stays false regardless of props.
     */
    open val focus: Boolean get() = autoFocus
    open val clickPut: Boolean get() = false
    /**
     * The getter looks up the "confirm" entry that setup exposed and unwraps it with unref. It
     * then casts the result to a zero-argument function, so reading it fails unless a function of
     * that shape is stored under the key. The setter writes through setRefValue into the same
     * `$exposed` entry, so getter and setter share one slot.
     */
    open var confirm: () -> Unit
        get() {
            return unref(this.`$exposed`["confirm"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "confirm", value)
        }
    /**
     * Works the same way as confirm, but on the "cancel" key of `$exposed`.
     */
    open var cancel: () -> Unit
        get() {
            return unref(this.`$exposed`["cancel"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "cancel", value)
        }
    /**
     * Works the same way as confirm, but on the "close" key of `$exposed`.
     */
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        /**
         * The framework calls this with the component instance and its setup context. All
         * behaviour beyond prop reading comes from ModalSetupLambda, including what the exposed
         * confirm, cancel and close entries contain.
         */
        var setup: (__props: GenUniModulesUxFrameComponentsUxModalUxModal, _arg1: SetupContext) -> Any? = ModalSetupLambda
        var name = "ux-modal"
        /**
         * The lazy delegate evaluates styles0 once, on first access, and caches the map. Later
         * reads do not rebuild it, even though the styles0 getter builds a new map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            styles0
        }
        /**
         * With inheritAttrs true, Vue passes attributes that are not declared props, such as class
         * or style from the parent, through to the component's root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * The five declared events all map to null, which in Vue options means the payload is not
         * validated. Any event emitted from setup beyond these keys is not listed as a component
         * event.
         */
        var emits: Map<String, Any?> = utsMapOf(
            "confirm" to null,
            "cancel" to null,
            "close" to null,
            "input" to null,
            "update:modelValue" to null
        )
        /**
         * normalizePropsOptions turns this raw map into the runtime prop options. Omitting a value
         * uses the default here. For example, omitting position gives "center", which matches the
         * style class of the same name. Some defaults line up with styles0: titleSize 18 and
         * contentSize 16 match the title and content font sizes, and height 240 and radius 20
         * match the body's minHeight and corner radius. Entries with only a default and no type
         * accept any type.
         */
        var props = normalizePropsOptions(utsMapOf(
            "modelValue" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            ),
            "theme" to utsMapOf(
                "type" to "String",
                "default" to "primary"
            ),
            "mode" to utsMapOf(
                "type" to "String",
                "default" to "modal"
            ),
            "position" to utsMapOf(
                "type" to "String",
                "default" to "center"
            ),
            "popoverId" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "title" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "titleSize" to utsMapOf(
                "default" to 18
            ),
            "titleColor" to utsMapOf(
                "type" to "String",
                "default" to "#333"
            ),
            "titleDarkColor" to utsMapOf(
                "type" to "String",
                "default" to "auto"
            ),
            "titleBold" to utsMapOf(
                "type" to "Boolean",
                "default" to true
            ),
            "content" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "contentSize" to utsMapOf(
                "default" to 16
            ),
            "contentColor" to utsMapOf(
                "type" to "String",
                "default" to "#333"
            ),
            "contentDarkColor" to utsMapOf(
                "type" to "String",
                "default" to "auto"
            ),
            "contentAlign" to utsMapOf(
                "type" to "String",
                "default" to "center"
            ),
            "placeholder" to utsMapOf(
                "type" to "String",
                "default" to "请输入..."
            ),
            "placeholderSize" to utsMapOf(
                "default" to 15
            ),
            "placeholderColor" to utsMapOf(
                "type" to "String",
                "default" to "#888"
            ),
            "confirmText" to utsMapOf(
                "type" to "String",
                "default" to "确定"
            ),
            "confirmSize" to utsMapOf(
                "default" to 15
            ),
            "confirmColor" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "cancelText" to utsMapOf(
                "type" to "String",
                "default" to "取消"
            ),
            "cancelSize" to utsMapOf(
                "default" to 15
            ),
            "cancelColor" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "background" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "backgroundDark" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "showBlur" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            ),
            "blurRadius" to utsMapOf(
                "type" to "Number",
                "default" to 10
            ),
            "blurColor" to utsMapOf(
                "type" to "String",
                "default" to "rgba(10, 10, 10, 0.5)"
            ),
            "showClose" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            ),
            "showCancel" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            ),
            "editable" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            ),
            "autoFocus" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            ),
            "width" to utsMapOf(
                "type" to "String",
                "default" to "92%"
            ),
            "oHeight" to utsMapOf(
                "type" to "String",
                "default" to "50%"
            ),
            "height" to utsMapOf(
                "default" to 240
            ),
            "maxHeight" to utsMapOf(
                "default" to 500
            ),
            "radius" to utsMapOf(
                "default" to 20
            ),
            "maskClose" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            ),
            "colorFulConfirm" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            ),
            "showConfirm" to utsMapOf(
                "type" to "Boolean",
                "default" to true
            ),
            "padding" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "showFooter" to utsMapOf(
                "type" to "Boolean",
                "default" to true
            ),
            "modal_content_style" to utsMapOf(
                "type" to "String",
                "default" to ""
            )
        ))
        /**
         * This list names every key of the props map, in the same order, and matches the delegated
         * properties one for one (44 keys). When you add, rename or remove a prop, change the map,
         * the property and this list together.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "modelValue",
            "theme",
            "mode",
            "position",
            "popoverId",
            "title",
            "titleSize",
            "titleColor",
            "titleDarkColor",
            "titleBold",
            "content",
            "contentSize",
            "contentColor",
            "contentDarkColor",
            "contentAlign",
            "placeholder",
            "placeholderSize",
            "placeholderColor",
            "confirmText",
            "confirmSize",
            "confirmColor",
            "cancelText",
            "cancelSize",
            "cancelColor",
            "background",
            "backgroundDark",
            "showBlur",
            "blurRadius",
            "blurColor",
            "showClose",
            "showCancel",
            "editable",
            "autoFocus",
            "width",
            "oHeight",
            "height",
            "maxHeight",
            "radius",
            "maskClose",
            "colorFulConfirm",
            "showConfirm",
            "padding",
            "showFooter",
            "modal_content_style"
        )
        /**
         * Empty because this component registers no child components locally.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * A getter, not a stored value, so each call builds a fresh map. The lazy styles property
         * above is what keeps one copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The root fills the screen as a fixed column at zIndex 100000. Inside it, the
                // mask (zIndex 1) lies under the blur (zIndex 2), and both start at opacity 0 with
                // 400ms opacity transitions. "top", "center" and "bottom" set justifyContent on
                // that column, placing the body at the start, middle or end. The body-* classes
                // hold the body's starting state. body-top sits one full height up
                // (translateY(-100%)) below the status bar margin. body-bottom sits one height
                // down. body-center is transparent at scale 0.2. The @TRANSITION entry repeats the
                // durations and properties of the three animated classes, so keep both in step.
                return utsMapOf(
                    "ux-modal" to padStyleMapOf(utsMapOf("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "zIndex" to 100000)),
                    "ux-modal__blur" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "opacity" to 0, "zIndex" to 2, "transitionDuration" to "400ms", "transitionProperty" to "opacity")),
                    "ux-modal__mask" to padStyleMapOf(utsMapOf("position" to "absolute", "width" to "100%", "height" to "100%", "zIndex" to 1, "opacity" to 0, "backgroundColor" to "rgba(0,0,0,0.6)", "transitionDuration" to "400ms", "transitionProperty" to "opacity")),
                    "ux-modal__body" to padStyleMapOf(utsMapOf("!zIndex" to 100003, "minHeight" to 240, "paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#FFFFFF", "transitionDuration" to "400ms", "transitionProperty" to "opacity,transform")),
                    "ux-modal__title" to padStyleMapOf(utsMapOf("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "ux-modal__title--text" to padStyleMapOf(utsMapOf("fontSize" to 18)),
                    "ux-modal__content" to padStyleMapOf(utsMapOf("flex" to 1, "width" to "100%", "height" to "100%", "marginTop" to 15, "marginRight" to 0, "marginBottom" to 15, "marginLeft" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "ux-modal__content--text" to padStyleMapOf(utsMapOf("fontSize" to 16)),
                    "ux-modal__content--textarea" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "#f0f0f0")),
                    "ux-modal__content--input" to padStyleMapOf(utsMapOf("paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "width" to "100%", "height" to "100%", "fontSize" to 16, "color" to "#000000")),
                    "ux-modal__footer" to padStyleMapOf(utsMapOf("width" to "100%", "height" to 50, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "ux-modal__close" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "right" to 0, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "top" to padStyleMapOf(utsMapOf("justifyContent" to "flex-start")),
                    "center" to padStyleMapOf(utsMapOf("justifyContent" to "center")),
                    "bottom" to padStyleMapOf(utsMapOf("justifyContent" to "flex-end")),
                    "body-top" to padStyleMapOf(utsMapOf("marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to 20, "transform" to "translateY(-100%)")),
                    "body-center" to padStyleMapOf(utsMapOf("opacity" to 0, "transform" to "translateY(0%) scale(0.2)")),
                    "body-bottom" to padStyleMapOf(utsMapOf("paddingBottom" to 20, "transform" to "translateY(100%)")),
                    "@TRANSITION" to utsMapOf("ux-modal__blur" to utsMapOf("duration" to "400ms", "property" to "opacity"), "ux-modal__mask" to utsMapOf("duration" to "400ms", "property" to "opacity"), "ux-modal__body" to utsMapOf("duration" to "400ms", "property" to "opacity,transform"))
                )
            }
    }
}

/**
 * Wraps the class in a CreateVueComponent from its Java class reference. This is the value the
 * framework uses to register and create ux-modal instances, with the companion object supplying
 * the options.
 */
val GenUniModulesUxFrameComponentsUxModalUxModalClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxModalUxModal::class.java)
