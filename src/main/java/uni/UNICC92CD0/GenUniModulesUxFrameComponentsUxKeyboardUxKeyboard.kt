/*
 * Defines an on-screen keyboard component for the uni-app Vue runtime: 34 typed accessors over the
 * `$props` map, two exposed `open` and `close` functions, and a companion object carrying the
 * component options (setup, name, styles, emits, prop defaults). The properties read and write
 * `$props` by string key, while `open` and `close` go through `$exposed` with `unref` and
 * `setRefValue`. The companion's `props` map, the `propsNeedCastKeys` list and the accessors all
 * name the same 34 props in the same order. The last line wraps the class in `CreateVueComponent`.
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

/**
 * The String, Boolean and Number getters cast their map entry with `as`, so a value of another
 * type, or a missing or null one, makes the read throw; only `inputSize`, `size` and `radius`
 * return `Any?` without a cast.
 */
open class GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard: VueComponent {
    /**
     * The constructor does nothing beyond handing the runtime instance to `VueComponent`, which
     * provides `$props` and `$exposed`.
     */
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    // Each prop is read from and written to the component's props map under its own name.
    open var modelValue: String
        get() {
            return this.modelValueDelegate["modelValue"] as String
        }
        set(value) {
            this.modelValueDelegate["modelValue"] = value
        }
    /**
     * Each `...Delegate` field stores the object `$props` returns at construction time, and the
     * accessor above it indexes that object. Because an accessor declared earlier relies on a
     * field declared later, it must not be called before construction finishes.
     */
    private val modelValueDelegate = `$props`
    open var mode: String
        get() {
            return this.modeDelegate["mode"] as String
        }
        set(value) {
            this.modeDelegate["mode"] = value
        }
    private val modeDelegate = `$props`
    open var showSub: Boolean
        get() {
            return this.showSubDelegate["showSub"] as Boolean
        }
        set(value) {
            this.showSubDelegate["showSub"] = value
        }
    private val showSubDelegate = `$props`
    open var showPoint: Boolean
        get() {
            return this.showPointDelegate["showPoint"] as Boolean
        }
        set(value) {
            this.showPointDelegate["showPoint"] = value
        }
    private val showPointDelegate = `$props`
    open var showNum: Boolean
        get() {
            return this.showNumDelegate["showNum"] as Boolean
        }
        set(value) {
            this.showNumDelegate["showNum"] = value
        }
    private val showNumDelegate = `$props`
    open var showSymbol: Boolean
        get() {
            return this.showSymbolDelegate["showSymbol"] as Boolean
        }
        set(value) {
            this.showSymbolDelegate["showSymbol"] = value
        }
    private val showSymbolDelegate = `$props`
    /**
     * The key "showSapce" matches the prop declared in the companion `props` map letter for
     * letter, so a rename must change the accessor key, the `props` entry and `propsNeedCastKeys`
     * together or the lookup finds nothing and the cast throws.
     */
    open var showSapce: Boolean
        get() {
            return this.showSapceDelegate["showSapce"] as Boolean
        }
        set(value) {
            this.showSapceDelegate["showSapce"] = value
        }
    private val showSapceDelegate = `$props`
    open var encrypt: Boolean
        get() {
            return this.encryptDelegate["encrypt"] as Boolean
        }
        set(value) {
            this.encryptDelegate["encrypt"] = value
        }
    private val encryptDelegate = `$props`
    open var verify: Boolean
        get() {
            return this.verifyDelegate["verify"] as Boolean
        }
        set(value) {
            this.verifyDelegate["verify"] = value
        }
    private val verifyDelegate = `$props`
    open var upper: Boolean
        get() {
            return this.upperDelegate["upper"] as Boolean
        }
        set(value) {
            this.upperDelegate["upper"] = value
        }
    private val upperDelegate = `$props`
    open var adjustPosition: String
        get() {
            return this.adjustPositionDelegate["adjustPosition"] as String
        }
        set(value) {
            this.adjustPositionDelegate["adjustPosition"] = value
        }
    private val adjustPositionDelegate = `$props`
    open var scrollId: String
        get() {
            return this.scrollIdDelegate["scrollId"] as String
        }
        set(value) {
            this.scrollIdDelegate["scrollId"] = value
        }
    private val scrollIdDelegate = `$props`
    /**
     * Declared as Number with default -1 in `props`, so a caller that reads it gets -1 unless the
     * parent passes a value.
     */
    open var maxLength: Number
        get() {
            return this.maxLengthDelegate["maxLength"] as Number
        }
        set(value) {
            this.maxLengthDelegate["maxLength"] = value
        }
    private val maxLengthDelegate = `$props`
    /**
     * No type is declared for this prop in `props`, so the getter returns the raw entry without a
     * cast (default 15) and callers must handle whatever type was passed.
     */
    open var inputSize: Any?
        get() {
            return this.inputSizeDelegate["inputSize"]
        }
        set(value) {
            this.inputSizeDelegate["inputSize"] = value
        }
    private val inputSizeDelegate = `$props`
    open var inputColor: String
        get() {
            return this.inputColorDelegate["inputColor"] as String
        }
        set(value) {
            this.inputColorDelegate["inputColor"] = value
        }
    private val inputColorDelegate = `$props`
    open var inputDarkColor: String
        get() {
            return this.inputDarkColorDelegate["inputDarkColor"] as String
        }
        set(value) {
            this.inputDarkColorDelegate["inputDarkColor"] = value
        }
    private val inputDarkColorDelegate = `$props`
    open var placeholder: String
        get() {
            return this.placeholderDelegate["placeholder"] as String
        }
        set(value) {
            this.placeholderDelegate["placeholder"] = value
        }
    private val placeholderDelegate = `$props`
    /**
     * Untyped like `inputSize`: default 20, returned as-is with no cast.
     */
    open var size: Any?
        get() {
            return this.sizeDelegate["size"]
        }
        set(value) {
            this.sizeDelegate["size"] = value
        }
    private val sizeDelegate = `$props`
    open var color: String
        get() {
            return this.colorDelegate["color"] as String
        }
        set(value) {
            this.colorDelegate["color"] = value
        }
    private val colorDelegate = `$props`
    open var darkColor: String
        get() {
            return this.darkColorDelegate["darkColor"] as String
        }
        set(value) {
            this.darkColorDelegate["darkColor"] = value
        }
    private val darkColorDelegate = `$props`
    open var btnColor: String
        get() {
            return this.btnColorDelegate["btnColor"] as String
        }
        set(value) {
            this.btnColorDelegate["btnColor"] = value
        }
    private val btnColorDelegate = `$props`
    open var btnDarkColor: String
        get() {
            return this.btnDarkColorDelegate["btnDarkColor"] as String
        }
        set(value) {
            this.btnDarkColorDelegate["btnDarkColor"] = value
        }
    private val btnDarkColorDelegate = `$props`
    open var confirmText: String
        get() {
            return this.confirmTextDelegate["confirmText"] as String
        }
        set(value) {
            this.confirmTextDelegate["confirmText"] = value
        }
    private val confirmTextDelegate = `$props`
    open var confirmColor: String
        get() {
            return this.confirmColorDelegate["confirmColor"] as String
        }
        set(value) {
            this.confirmColorDelegate["confirmColor"] = value
        }
    private val confirmColorDelegate = `$props`
    open var confirmDarkColor: String
        get() {
            return this.confirmDarkColorDelegate["confirmDarkColor"] as String
        }
        set(value) {
            this.confirmDarkColorDelegate["confirmDarkColor"] = value
        }
    private val confirmDarkColorDelegate = `$props`
    open var spaceText: String
        get() {
            return this.spaceTextDelegate["spaceText"] as String
        }
        set(value) {
            this.spaceTextDelegate["spaceText"] = value
        }
    private val spaceTextDelegate = `$props`
    open var background: String
        get() {
            return this.backgroundDelegate["background"] as String
        }
        set(value) {
            this.backgroundDelegate["background"] = value
        }
    private val backgroundDelegate = `$props`
    open var backgroundDark: String
        get() {
            return this.backgroundDarkDelegate["backgroundDark"] as String
        }
        set(value) {
            this.backgroundDarkDelegate["backgroundDark"] = value
        }
    private val backgroundDarkDelegate = `$props`
    open var showClose: Boolean
        get() {
            return this.showCloseDelegate["showClose"] as Boolean
        }
        set(value) {
            this.showCloseDelegate["showClose"] = value
        }
    private val showCloseDelegate = `$props`
    /**
     * Untyped prop with default 20, read without a cast, so it never throws on a wrong type.
     */
    open var radius: Any?
        get() {
            return this.radiusDelegate["radius"]
        }
        set(value) {
            this.radiusDelegate["radius"] = value
        }
    private val radiusDelegate = `$props`
    /**
     * Number prop with default 0.2; the cast succeeds for any numeric value stored in the map.
     */
    open var opacity: Number
        get() {
            return this.opacityDelegate["opacity"] as Number
        }
        set(value) {
            this.opacityDelegate["opacity"] = value
        }
    private val opacityDelegate = `$props`
    open var touchable: Boolean
        get() {
            return this.touchableDelegate["touchable"] as Boolean
        }
        set(value) {
            this.touchableDelegate["touchable"] = value
        }
    private val touchableDelegate = `$props`
    open var maskClose: Boolean
        get() {
            return this.maskCloseDelegate["maskClose"] as Boolean
        }
        set(value) {
            this.maskCloseDelegate["maskClose"] = value
        }
    private val maskCloseDelegate = `$props`
    open var disabled: Boolean
        get() {
            return this.disabledDelegate["disabled"] as Boolean
        }
        set(value) {
            this.disabledDelegate["disabled"] = value
        }
    private val disabledDelegate = `$props`
    /**
     * Reads the `open` entry of `$exposed`, unwraps it with `unref` in case it is held as a ref,
     * and casts it to a no-argument function. If nothing has been exposed under "open", the cast
     * fails when the getter runs. The setter stores through `setRefValue` so an existing ref is
     * updated rather than replaced.
     */
    open var open: () -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as () -> Unit
        }
        set(newValue) {
            setRefValue(this.`$exposed`, "open", newValue)
        }
    /**
     * Same pattern as `open`, keyed by "close"; both only work once setup has put these functions
     * into `$exposed`.
     */
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(newValue) {
            setRefValue(this.`$exposed`, "close", newValue)
        }
    companion object {
        /**
         * Setup returns whatever `uniAppOnReady` returns when given a callback that calls
         * `onReadyInit` and the setup context. The callback ignores its `Unit?` argument.
         */
        var setup: (__props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, __ins: SetupContext) -> Any? = fun(__props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, __ins: SetupContext): Any? {
            return run {
                return@run uniAppOnReady(fun(__result: Unit?) {
                    onReadyInit()
                }
                , __ins)
            }
        }
        ;
        /**
         * Matches the root style class "ux-keyboard" defined in `styles0`.
         */
        var name: String = "ux-keyboard"
        /**
         * `by lazy` builds the normalized style table on first access and reuses it afterwards, so
         * the `styles0` getter, which builds a new map on every call, runs only once through this
         * path.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("ux-keyboard" to padStyleMapOf(utsMapOf("width" to "100%", "height" to 270, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#e0e0e0", "position" to "relative")), "ux-keyboard__input" to padStyleMapOf(utsMapOf("width" to "100%", "height" to 40, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "ux-keyboard__input--placeholder" to padStyleMapOf(utsMapOf("position" to "absolute", "fontSize" to 13, "color" to "#999999", "textAlign" to "center")), "ux-keyboard__input--texts" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ux-keyboard__input--text" to padStyleMapOf(utsMapOf("fontSize" to 14, "minWidth" to 2)), "ux-keyboard__input--cursor" to padStyleMapOf(utsMapOf("width" to 1.5, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "height" to 18, "transitionDuration" to "200ms", "transitionProperty" to "opacity")), "ux-keyboard__close" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "right" to 0, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "ux-keyboard__key" to padStyleMapOf(utsMapOf("flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")), "ux-keyboard__key--keys" to padStyleMapOf(utsMapOf("flex" to 4, "display" to "flex", "flexDirection" to "column")), "ux-keyboard__key--row" to padStyleMapOf(utsMapOf("marginBottom" to 5, "flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "ux-keyboard__key--item" to padStyleMapOf(utsMapOf("marginRight" to 5, "flex" to 1, "height" to 50, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ux-keyboard__key--text" to padStyleMapOf(utsMapOf("fontSize" to 20, "fontWeight" to "bold")), "ux-keyboard__key--btns" to padStyleMapOf(utsMapOf("flex" to 1, "height" to "100%")), "ux-keyboard__key--calc" to padStyleMapOf(utsMapOf("marginBottom" to 5, "flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ux-keyboard__key--del" to padStyleMapOf(utsMapOf("marginBottom" to 5, "flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ux-keyboard__key--confirm" to padStyleMapOf(utsMapOf("flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ux-keyboard__key--confirm--text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "fontSize" to 15)), "hover" to padStyleMapOf(utsMapOf("opacity" to 0.5)), "@TRANSITION" to utsMapOf("ux-keyboard__input--cursor" to utsMapOf("duration" to "200ms", "property" to "opacity")))
            }
        /**
         * With `true`, attributes the parent passes that are not declared props are not dropped by
         * this option.
         */
        var inheritAttrs: Boolean = true
        /**
         * The component injects nothing.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Lists the five events the component may emit; a null value in a Vue emits object means
         * the event's payload is not validated.
         */
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "change" to null, "confirm" to null, "close" to null, "overlimit" to null)
        /**
         * Each entry gives the prop type and default. `maxLength` defaults to -1, `opacity` to
         * 0.2, and the untyped `inputSize`, `size` and `radius` default to 15, 20 and 20. The
         * `confirmText` and `spaceText` defaults are the Chinese labels for the confirm and space
         * keys. A default here is what an accessor returns when the parent omits the prop, so
         * changing a type here without changing the accessor's cast makes reads throw.
         */
        var props = normalizePropsOptions(utsMapOf("modelValue" to utsMapOf("type" to "String", "default" to ""), "mode" to utsMapOf("type" to "String", "default" to "number"), "showSub" to utsMapOf("type" to "Boolean", "default" to true), "showPoint" to utsMapOf("type" to "Boolean", "default" to true), "showNum" to utsMapOf("type" to "Boolean", "default" to true), "showSymbol" to utsMapOf("type" to "Boolean", "default" to true), "showSapce" to utsMapOf("type" to "Boolean", "default" to true), "encrypt" to utsMapOf("type" to "Boolean", "default" to true), "verify" to utsMapOf("type" to "Boolean", "default" to true), "upper" to utsMapOf("type" to "Boolean", "default" to false), "adjustPosition" to utsMapOf("type" to "String", "default" to ""), "scrollId" to utsMapOf("type" to "String", "default" to ""), "maxLength" to utsMapOf("type" to "Number", "default" to -1), "inputSize" to utsMapOf("default" to 15), "inputColor" to utsMapOf("type" to "String", "default" to ""), "inputDarkColor" to utsMapOf("type" to "String", "default" to ""), "placeholder" to utsMapOf("type" to "String", "default" to ""), "size" to utsMapOf("default" to 20), "color" to utsMapOf("type" to "String", "default" to "#333"), "darkColor" to utsMapOf("type" to "String", "default" to "auto"), "btnColor" to utsMapOf("type" to "String", "default" to "#f6f6f6"), "btnDarkColor" to utsMapOf("type" to "String", "default" to "#444"), "confirmText" to utsMapOf("type" to "String", "default" to "确定"), "confirmColor" to utsMapOf("type" to "String", "default" to ""), "confirmDarkColor" to utsMapOf("type" to "String", "default" to ""), "spaceText" to utsMapOf("type" to "String", "default" to "空格"), "background" to utsMapOf("type" to "String", "default" to ""), "backgroundDark" to utsMapOf("type" to "String", "default" to ""), "showClose" to utsMapOf("type" to "Boolean", "default" to true), "radius" to utsMapOf("default" to 20), "opacity" to utsMapOf("type" to "Number", "default" to 0.2), "touchable" to utsMapOf("type" to "Boolean", "default" to false), "maskClose" to utsMapOf("type" to "Boolean", "default" to true), "disabled" to utsMapOf("type" to "Boolean", "default" to false)))
        /**
         * Names every one of the 34 props once, in the same order as `props`; a new prop needs an
         * entry here, in `props` and an accessor to stay consistent.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "modelValue",
            "mode",
            "showSub",
            "showPoint",
            "showNum",
            "showSymbol",
            "showSapce",
            "encrypt",
            "verify",
            "upper",
            "adjustPosition",
            "scrollId",
            "maxLength",
            "inputSize",
            "inputColor",
            "inputDarkColor",
            "placeholder",
            "size",
            "color",
            "darkColor",
            "btnColor",
            "btnDarkColor",
            "confirmText",
            "confirmColor",
            "confirmDarkColor",
            "spaceText",
            "background",
            "backgroundDark",
            "showClose",
            "radius",
            "opacity",
            "touchable",
            "maskClose",
            "disabled"
        )
        /**
         * No child components are registered locally.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Builds the component definition from the class's Java class object so the runtime can create
 * instances through the constructor that takes a `ComponentInternalInstance`.
 */
val GenUniModulesUxFrameComponentsUxKeyboardUxKeyboardClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard::class.java)
