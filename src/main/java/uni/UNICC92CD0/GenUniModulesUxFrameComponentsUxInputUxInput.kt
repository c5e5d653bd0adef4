/*
 * Defines a text-input component for the uni-app Vue runtime. The class turns each declared prop
 * into a typed Kotlin property that reads and writes the component's shared `$props` map. Its
 * companion object holds the static definition the runtime reads: the setup function, the name,
 * the scoped styles, the emitted events, the prop types and defaults, and the list of keys to
 * cast. Values from the parent reach `$props` with defaults already filled in from `props`. The
 * getters then unwrap and cast them, so they rely on each typed key holding a non-null value of
 * the declared type. The top-level value wraps the class so other code can register it.
 */
package uni.UNICC92CD0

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

/**
 * The unchecked-cast suppression covers every getter below, because each one casts an untyped map
 * entry to a concrete Kotlin type that the compiler cannot verify.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "USELESS_CAST")
open class GenUniModulesUxFrameComponentsUxInputUxInput : VueComponent {
    /**
     * Passes the runtime instance to `VueComponent`, which supplies the inherited `$props` map.
     * The delegate fields below are initialised only after this super call has run.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Every `*Delegate` field is a reference to the same `$props` map, taken when the instance is
     * built. All sixty accessors therefore read and write one shared map, and a write through one
     * is seen by every other reader of `$props`.
     */
    private val marginDelegate: Map<String, Any?> = `$props`;
    open var margin: UTSArray<Any>
        get() {
            // The `!!` throws if the key is missing or null, and the cast throws if the parent
            // passed something other than an array. In normal use the key is filled by the factory
            // default in `props`, which returns a new empty array.
            return marginDelegate["margin"]!! as UTSArray<Any>
        }
        set(value) {
            // Writes straight into the shared map rather than into a private field. A later read
            // through this getter, or of `$props` anywhere else, sees the new value.
            marginDelegate["margin"] = value as Any?
        }
    private val mtDelegate: Map<String, Any?> = `$props`;
    open var mt: Number
        get() {
            // If the parent omits this prop, the default of 0 from `props` is what comes back
            // here. The cast is to `Number`, so callers get an int-like or floating value and must
            // not assume a particular subtype.
            return mtDelegate["mt"]!! as Number
        }
        set(value) {
            mtDelegate["mt"] = value as Any?
        }
    private val mrDelegate: Map<String, Any?> = `$props`;
    open var mr: Number
        get() {
            return mrDelegate["mr"]!! as Number
        }
        set(value) {
            mrDelegate["mr"] = value as Any?
        }
    private val mbDelegate: Map<String, Any?> = `$props`;
    open var mb: Number
        get() {
            return mbDelegate["mb"]!! as Number
        }
        set(value) {
            mbDelegate["mb"] = value as Any?
        }
    private val mlDelegate: Map<String, Any?> = `$props`;
    open var ml: Number
        get() {
            return mlDelegate["ml"]!! as Number
        }
        set(value) {
            mlDelegate["ml"] = value as Any?
        }
    private val paddingDelegate: Map<String, Any?> = `$props`;
    open var padding: UTSArray<Any>
        get() {
            return paddingDelegate["padding"]!! as UTSArray<Any>
        }
        set(value) {
            paddingDelegate["padding"] = value as Any?
        }
    private val ptDelegate: Map<String, Any?> = `$props`;
    open var pt: Number
        get() {
            return ptDelegate["pt"]!! as Number
        }
        set(value) {
            ptDelegate["pt"] = value as Any?
        }
    private val prDelegate: Map<String, Any?> = `$props`;
    open var pr: Number
        get() {
            return prDelegate["pr"]!! as Number
        }
        set(value) {
            prDelegate["pr"] = value as Any?
        }
    private val pbDelegate: Map<String, Any?> = `$props`;
    open var pb: Number
        get() {
            return pbDelegate["pb"]!! as Number
        }
        set(value) {
            pbDelegate["pb"] = value as Any?
        }
    private val plDelegate: Map<String, Any?> = `$props`;
    open var pl: Number
        get() {
            return plDelegate["pl"]!! as Number
        }
        set(value) {
            plDelegate["pl"] = value as Any?
        }
    private val xstyleDelegate: Map<String, Any?> = `$props`;
    open var xstyle: UTSArray<Any>
        get() {
            // Declared as an Array with a factory default, like `margin` and `padding`. An
            // instance that receives nothing gets its own empty array, not one shared with other
            // instances.
            return xstyleDelegate["xstyle"]!! as UTSArray<Any>
        }
        set(value) {
            xstyleDelegate["xstyle"] = value as Any?
        }
    private val themeDelegate: Map<String, Any?> = `$props`;
    open var theme: String
        get() {
            // Defaults to "primary". Since the getter force-unwraps, passing an explicit null from
            // the parent would make this read throw.
            return themeDelegate["theme"]!! as String
        }
        set(value) {
            themeDelegate["theme"] = value as Any?
        }
    private val nameDelegate: Map<String, Any?> = `$props`;
    open var name: String
        get() {
            return nameDelegate["name"]!! as String
        }
        set(value) {
            nameDelegate["name"] = value as Any?
        }
    private val valueDelegate: Map<String, Any?> = `$props`;
    open var value: String
        get() {
            // Kept separate from `modelValue`, and both default to an empty string. A read of
            // either never returns null unless the parent supplies null.
            return valueDelegate["value"]!! as String
        }
        set(value) {
            valueDelegate["value"] = value as Any?
        }
    private val modelValueDelegate: Map<String, Any?> = `$props`;
    open var modelValue: String
        get() {
            // Paired with the `update:modelValue` event in `emits`, which follows the Vue
            // `v-model` convention. A parent bound with `v-model` supplies this value and listens
            // for that event to receive changes.
            return modelValueDelegate["modelValue"]!! as String
        }
        set(value) {
            modelValueDelegate["modelValue"] = value as Any?
        }
    private val typeDelegate: Map<String, Any?> = `$props`;
    open var type: String
        get() {
            // Defaults to "text". `password` is a separate Boolean prop, so a password field does
            // not depend on this string.
            return typeDelegate["type"]!! as String
        }
        set(value) {
            typeDelegate["type"] = value as Any?
        }
    private val passwordDelegate: Map<String, Any?> = `$props`;
    open var password: Boolean
        get() {
            return passwordDelegate["password"]!! as Boolean
        }
        set(value) {
            passwordDelegate["password"] = value as Any?
        }
    private val clearableDelegate: Map<String, Any?> = `$props`;
    open var clearable: Boolean
        get() {
            return clearableDelegate["clearable"]!! as Boolean
        }
        set(value) {
            clearableDelegate["clearable"] = value as Any?
        }
    private val showWordsDelegate: Map<String, Any?> = `$props`;
    open var showWords: Boolean
        get() {
            return showWordsDelegate["showWords"]!! as Boolean
        }
        set(value) {
            showWordsDelegate["showWords"] = value as Any?
        }
    private val placeholderDelegate: Map<String, Any?> = `$props`;
    open var placeholder: String
        get() {
            return placeholderDelegate["placeholder"]!! as String
        }
        set(value) {
            placeholderDelegate["placeholder"] = value as Any?
        }
    private val placeholderStyleDelegate: Map<String, Any?> = `$props`;
    open var placeholderStyle: String
        get() {
            return placeholderStyleDelegate["placeholderStyle"]!! as String
        }
        set(value) {
            placeholderStyleDelegate["placeholderStyle"] = value as Any?
        }
    private val placeholderClassDelegate: Map<String, Any?> = `$props`;
    open var placeholderClass: String
        get() {
            return placeholderClassDelegate["placeholderClass"]!! as String
        }
        set(value) {
            placeholderClassDelegate["placeholderClass"] = value as Any?
        }
    private val maxlengthDelegate: Map<String, Any?> = `$props`;
    open var maxlength: Number
        get() {
            // Defaults to 140 in `props`. The value is stored as a `Number`, and any limit applied
            // to input comes from code that reads it, not from this accessor.
            return maxlengthDelegate["maxlength"]!! as Number
        }
        set(value) {
            maxlengthDelegate["maxlength"] = value as Any?
        }
    private val cursorSpacingDelegate: Map<String, Any?> = `$props`;
    open var cursorSpacing: Number
        get() {
            return cursorSpacingDelegate["cursorSpacing"]!! as Number
        }
        set(value) {
            cursorSpacingDelegate["cursorSpacing"] = value as Any?
        }
    private val autoFocusDelegate: Map<String, Any?> = `$props`;
    open var autoFocus: Boolean
        get() {
            return autoFocusDelegate["autoFocus"]!! as Boolean
        }
        set(value) {
            autoFocusDelegate["autoFocus"] = value as Any?
        }
    private val focusDelegate: Map<String, Any?> = `$props`;
    open var focus: Boolean
        get() {
            return focusDelegate["focus"]!! as Boolean
        }
        set(value) {
            focusDelegate["focus"] = value as Any?
        }
    private val confirmTypeDelegate: Map<String, Any?> = `$props`;
    open var confirmType: String
        get() {
            return confirmTypeDelegate["confirmType"]!! as String
        }
        set(value) {
            confirmTypeDelegate["confirmType"] = value as Any?
        }
    private val confirmHoldDelegate: Map<String, Any?> = `$props`;
    open var confirmHold: Boolean
        get() {
            return confirmHoldDelegate["confirmHold"]!! as Boolean
        }
        set(value) {
            confirmHoldDelegate["confirmHold"] = value as Any?
        }
    private val cursorDelegate: Map<String, Any?> = `$props`;
    open var cursor: Number
        get() {
            return cursorDelegate["cursor"]!! as Number
        }
        set(value) {
            cursorDelegate["cursor"] = value as Any?
        }
    private val fixedDelegate: Map<String, Any?> = `$props`;
    open var fixed: Boolean
        get() {
            return fixedDelegate["fixed"]!! as Boolean
        }
        set(value) {
            fixedDelegate["fixed"] = value as Any?
        }
    private val selectionStartDelegate: Map<String, Any?> = `$props`;
    open var selectionStart: Number
        get() {
            // `selectionStart` and `selectionEnd` both default to 0, so an instance that sets
            // neither reads the pair as (0, 0).
            return selectionStartDelegate["selectionStart"]!! as Number
        }
        set(value) {
            selectionStartDelegate["selectionStart"] = value as Any?
        }
    private val selectionEndDelegate: Map<String, Any?> = `$props`;
    open var selectionEnd: Number
        get() {
            return selectionEndDelegate["selectionEnd"]!! as Number
        }
        set(value) {
            selectionEndDelegate["selectionEnd"] = value as Any?
        }
    private val adjustPositionDelegate: Map<String, Any?> = `$props`;
    open var adjustPosition: Boolean
        get() {
            // One of only two Boolean props whose default is true, the other being `focusBorder`.
            // All the other Boolean props default to false.
            return adjustPositionDelegate["adjustPosition"]!! as Boolean
        }
        set(value) {
            adjustPositionDelegate["adjustPosition"] = value as Any?
        }
    private val holdKeyboardDelegate: Map<String, Any?> = `$props`;
    open var holdKeyboard: Boolean
        get() {
            return holdKeyboardDelegate["holdKeyboard"]!! as Boolean
        }
        set(value) {
            holdKeyboardDelegate["holdKeyboard"] = value as Any?
        }
    private val alignDelegate: Map<String, Any?> = `$props`;
    open var align: String
        get() {
            return alignDelegate["align"]!! as String
        }
        set(value) {
            alignDelegate["align"] = value as Any?
        }
    private val sizeDelegate: Map<String, Any?> = `$props`;
    open var size: Any?
        get() {
            // `size` has no `type` in `props`, so this getter neither unwraps nor casts. It
            // returns whatever the parent passed, a number or a string or null, and the 0 default
            // when nothing was passed. Callers must handle every case.
            return sizeDelegate["size"]
        }
        set(value) {
            sizeDelegate["size"] = value as Any?
        }
    private val sizeTypeDelegate: Map<String, Any?> = `$props`;
    open var sizeType: String
        get() {
            return sizeTypeDelegate["sizeType"]!! as String
        }
        set(value) {
            sizeTypeDelegate["sizeType"] = value as Any?
        }
    private val colorDelegate: Map<String, Any?> = `$props`;
    open var color: String
        get() {
            // `color` and `darkColor` both default to an empty string. Code that reads them has to
            // decide what an empty value means, since this getter returns "" rather than null.
            return colorDelegate["color"]!! as String
        }
        set(value) {
            colorDelegate["color"] = value as Any?
        }
    private val darkColorDelegate: Map<String, Any?> = `$props`;
    open var darkColor: String
        get() {
            return darkColorDelegate["darkColor"]!! as String
        }
        set(value) {
            darkColorDelegate["darkColor"] = value as Any?
        }
    private val backgroundDelegate: Map<String, Any?> = `$props`;
    open var background: String
        get() {
            // Defaults to "#f0f0f0", with `backgroundDark` defaulting to "#222222". These two are
            // a pair of separately set strings that the accessors never combine.
            return backgroundDelegate["background"]!! as String
        }
        set(value) {
            backgroundDelegate["background"] = value as Any?
        }
    private val backgroundDarkDelegate: Map<String, Any?> = `$props`;
    open var backgroundDark: String
        get() {
            return backgroundDarkDelegate["backgroundDark"]!! as String
        }
        set(value) {
            backgroundDarkDelegate["backgroundDark"] = value as Any?
        }
    private val disabledColorDelegate: Map<String, Any?> = `$props`;
    open var disabledColor: String
        get() {
            return disabledColorDelegate["disabledColor"]!! as String
        }
        set(value) {
            disabledColorDelegate["disabledColor"] = value as Any?
        }
    private val disabledDarkDelegate: Map<String, Any?> = `$props`;
    open var disabledDark: String
        get() {
            return disabledDarkDelegate["disabledDark"]!! as String
        }
        set(value) {
            disabledDarkDelegate["disabledDark"] = value as Any?
        }
    private val prefixDelegate: Map<String, Any?> = `$props`;
    open var prefix: String
        get() {
            return prefixDelegate["prefix"]!! as String
        }
        set(value) {
            prefixDelegate["prefix"] = value as Any?
        }
    private val prefixStyleDelegate: Map<String, Any?> = `$props`;
    open var prefixStyle: String
        get() {
            return prefixStyleDelegate["prefixStyle"]!! as String
        }
        set(value) {
            prefixStyleDelegate["prefixStyle"] = value as Any?
        }
    private val suffixDelegate: Map<String, Any?> = `$props`;
    open var suffix: String
        get() {
            return suffixDelegate["suffix"]!! as String
        }
        set(value) {
            suffixDelegate["suffix"] = value as Any?
        }
    private val suffixStyleDelegate: Map<String, Any?> = `$props`;
    open var suffixStyle: String
        get() {
            return suffixStyleDelegate["suffixStyle"]!! as String
        }
        set(value) {
            suffixStyleDelegate["suffixStyle"] = value as Any?
        }
    private val iconSizeDelegate: Map<String, Any?> = `$props`;
    open var iconSize: Any?
        get() {
            // Untyped like `size`, with a default of 20. The raw value passes through with no `!!`
            // or cast, so the result may be a number or a string depending on the caller.
            return iconSizeDelegate["iconSize"]
        }
        set(value) {
            iconSizeDelegate["iconSize"] = value as Any?
        }
    private val customFontDelegate: Map<String, Any?> = `$props`;
    open var customFont: String
        get() {
            return customFontDelegate["customFont"]!! as String
        }
        set(value) {
            customFontDelegate["customFont"] = value as Any?
        }
    private val customFamilyDelegate: Map<String, Any?> = `$props`;
    open var customFamily: String
        get() {
            return customFamilyDelegate["customFamily"]!! as String
        }
        set(value) {
            customFamilyDelegate["customFamily"] = value as Any?
        }
    private val borderDelegate: Map<String, Any?> = `$props`;
    open var border: String
        get() {
            // Defaults to "none", while `borderColor` and `borderColorDark` default to "#d9d9d9"
            // and "#111111". The getters return these strings unchanged.
            return borderDelegate["border"]!! as String
        }
        set(value) {
            borderDelegate["border"] = value as Any?
        }
    private val borderColorDelegate: Map<String, Any?> = `$props`;
    open var borderColor: String
        get() {
            return borderColorDelegate["borderColor"]!! as String
        }
        set(value) {
            borderColorDelegate["borderColor"] = value as Any?
        }
    private val borderColorDarkDelegate: Map<String, Any?> = `$props`;
    open var borderColorDark: String
        get() {
            return borderColorDarkDelegate["borderColorDark"]!! as String
        }
        set(value) {
            borderColorDarkDelegate["borderColorDark"] = value as Any?
        }
    private val borderRadiusDelegate: Map<String, Any?> = `$props`;
    open var borderRadius: Any?
        get() {
            // Untyped with a default of 10. Reading it never throws, because there is no `!!` or
            // cast, even if the parent passes null.
            return borderRadiusDelegate["borderRadius"]
        }
        set(value) {
            borderRadiusDelegate["borderRadius"] = value as Any?
        }
    private val focusBorderDelegate: Map<String, Any?> = `$props`;
    open var focusBorder: Boolean
        get() {
            return focusBorderDelegate["focusBorder"]!! as Boolean
        }
        set(value) {
            focusBorderDelegate["focusBorder"] = value as Any?
        }
    private val readonlyDelegate: Map<String, Any?> = `$props`;
    open var readonly: Boolean
        get() {
            return readonlyDelegate["readonly"]!! as Boolean
        }
        set(value) {
            readonlyDelegate["readonly"] = value as Any?
        }
    private val shapeDelegate: Map<String, Any?> = `$props`;
    open var shape: String
        get() {
            return shapeDelegate["shape"]!! as String
        }
        set(value) {
            shapeDelegate["shape"] = value as Any?
        }
    private val hPaddingDelegate: Map<String, Any?> = `$props`;
    open var hPadding: Any?
        get() {
            // `hPadding` and `vPadding` are untyped, with defaults of 14 and 12. Both getters
            // return the raw map entry, so the caller converts or validates the value.
            return hPaddingDelegate["hPadding"]
        }
        set(value) {
            hPaddingDelegate["hPadding"] = value as Any?
        }
    private val vPaddingDelegate: Map<String, Any?> = `$props`;
    open var vPadding: Any?
        get() {
            return vPaddingDelegate["vPadding"]
        }
        set(value) {
            vPaddingDelegate["vPadding"] = value as Any?
        }
    private val disabledDelegate: Map<String, Any?> = `$props`;
    open var disabled: Boolean
        get() {
            // Defaults to false, as does `readonly`. The two are independent props, and this
            // accessor does not combine them.
            return disabledDelegate["disabled"]!! as Boolean
        }
        set(value) {
            disabledDelegate["disabled"] = value as Any?
        }
    /**
     * The companion holds the static component definition the runtime reads once per component
     * type, not per instance. Changing a value here affects every `ux-input` created afterwards.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenUniModulesUxFrameComponentsUxInputUxInput) -> Any? = UxInputSetup
        /**
         * The component name "ux-input" also matches the root style class in `styles0`.
         */
        var name = "ux-input"
        /**
         * `lazy` normalises the style table once, on first access. Without it, each read would go
         * through `styles0`, whose getter builds a fresh map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root lays out its children in a centred row and is `relative`, so the
                // `absolute` mask sizes itself to 100% of the root. The field's `flex: 1` gives it
                // all width left after the prefix (10 left margin), suffix (10 right margin) and
                // clear box (22x22 plus 10 right margin). For example, in a 300-wide root with a
                // 22-wide suffix and the clear box, the field gets 300 - 32 - 32 = 236 before the
                // prefix.
                return utsMapOf("ux-input" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "boxSizing" to "border-box", "position" to "relative")), "ux-input__field" to padStyleMapOf(utsMapOf("flex" to 1)), "ux-input__prefix" to padStyleMapOf(utsMapOf("marginLeft" to 10, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ux-input__suffix" to padStyleMapOf(utsMapOf("marginRight" to 10, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ux-input__clearable" to padStyleMapOf(utsMapOf("marginRight" to 10, "width" to 22, "height" to 22, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ux-input__mask" to padStyleMapOf(utsMapOf("position" to "absolute", "width" to "100%", "height" to "100%")))
            }
        /**
         * With `inheritAttrs` true, Vue passes attributes the parent sets that are not declared
         * props or emits on to the component's root element.
         */
        var inheritAttrs = true
        /**
         * No injected values are declared, so the component depends on nothing provided by
         * ancestors.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Declares seven events, each mapped to null, which in Vue means no payload validator
         * runs. An event emitted under a name not listed here is not treated as a declared
         * component event.
         */
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "input" to null, "focus" to null, "blur" to null, "confirm" to null, "clear" to null, "keyboardheightchange" to null)
        /**
         * Each entry gives a runtime type and a default. The three Array props use factory
         * functions, so each instance gets a new empty array rather than sharing one mutable
         * default. `size`, `iconSize`, `borderRadius`, `hPadding` and `vPadding` omit `type`,
         * which is why their accessors are `Any?`. Adding a prop means adding an entry here, a
         * matching accessor pair in the class and a key in `propsNeedCastKeys`.
         */
        var props = normalizePropsOptions(utsMapOf("margin" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<Any> {
            return utsArrayOf()
        }), "mt" to utsMapOf("type" to "Number", "default" to 0), "mr" to utsMapOf("type" to "Number", "default" to 0), "mb" to utsMapOf("type" to "Number", "default" to 0), "ml" to utsMapOf("type" to "Number", "default" to 0), "padding" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<Any> {
            return utsArrayOf()
        }), "pt" to utsMapOf("type" to "Number", "default" to 0), "pr" to utsMapOf("type" to "Number", "default" to 0), "pb" to utsMapOf("type" to "Number", "default" to 0), "pl" to utsMapOf("type" to "Number", "default" to 0), "xstyle" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<Any> {
            return utsArrayOf()
        }), "theme" to utsMapOf("type" to "String", "default" to "primary"), "name" to utsMapOf("type" to "String", "default" to ""), "value" to utsMapOf("type" to "String", "default" to ""), "modelValue" to utsMapOf("type" to "String", "default" to ""), "type" to utsMapOf("type" to "String", "default" to "text"), "password" to utsMapOf("type" to "Boolean", "default" to false), "clearable" to utsMapOf("type" to "Boolean", "default" to false), "showWords" to utsMapOf("type" to "Boolean", "default" to false), "placeholder" to utsMapOf("type" to "String", "default" to ""), "placeholderStyle" to utsMapOf("type" to "String", "default" to "color: #999"), "placeholderClass" to utsMapOf("type" to "String", "default" to ""), "maxlength" to utsMapOf("type" to "Number", "default" to 140), "cursorSpacing" to utsMapOf("type" to "Number", "default" to 0), "autoFocus" to utsMapOf("type" to "Boolean", "default" to false), "focus" to utsMapOf("type" to "Boolean", "default" to false), "confirmType" to utsMapOf("type" to "String", "default" to "done"), "confirmHold" to utsMapOf("type" to "Boolean", "default" to false), "cursor" to utsMapOf("type" to "Number", "default" to 0), "fixed" to utsMapOf("type" to "Boolean", "default" to false), "selectionStart" to utsMapOf("type" to "Number", "default" to 0), "selectionEnd" to utsMapOf("type" to "Number", "default" to 0), "adjustPosition" to utsMapOf("type" to "Boolean", "default" to true), "holdKeyboard" to utsMapOf("type" to "Boolean", "default" to false), "align" to utsMapOf("type" to "String", "default" to "left"), "size" to utsMapOf("default" to 0), "sizeType" to utsMapOf("type" to "String", "default" to "small"), "color" to utsMapOf("type" to "String", "default" to ""), "darkColor" to utsMapOf("type" to "String", "default" to ""), "background" to utsMapOf("type" to "String", "default" to "#f0f0f0"), "backgroundDark" to utsMapOf("type" to "String", "default" to "#222222"), "disabledColor" to utsMapOf("type" to "String", "default" to ""), "disabledDark" to utsMapOf("type" to "String", "default" to ""), "prefix" to utsMapOf("type" to "String", "default" to ""), "prefixStyle" to utsMapOf("type" to "String", "default" to ""), "suffix" to utsMapOf("type" to "String", "default" to ""), "suffixStyle" to utsMapOf("type" to "String", "default" to ""), "iconSize" to utsMapOf("default" to 20), "customFont" to utsMapOf("type" to "String", "default" to ""), "customFamily" to utsMapOf("type" to "String", "default" to ""), "border" to utsMapOf("type" to "String", "default" to "none"), "borderColor" to utsMapOf("type" to "String", "default" to "#d9d9d9"), "borderColorDark" to utsMapOf("type" to "String", "default" to "#111111"), "borderRadius" to utsMapOf("default" to 10), "focusBorder" to utsMapOf("type" to "Boolean", "default" to true), "readonly" to utsMapOf("type" to "Boolean", "default" to false), "shape" to utsMapOf("type" to "String", "default" to "square"), "hPadding" to utsMapOf("default" to 14), "vPadding" to utsMapOf("default" to 12), "disabled" to utsMapOf("type" to "Boolean", "default" to false)))
        /**
         * Lists all sixty prop names in the same order as `props`. Any prop added to or removed
         * from `props` must be mirrored here so that this list and the accessors stay in step.
         */
        var propsNeedCastKeys = utsArrayOf(
            "margin",
            "mt",
            "mr",
            "mb",
            "ml",
            "padding",
            "pt",
            "pr",
            "pb",
            "pl",
            "xstyle",
            "theme",
            "name",
            "value",
            "modelValue",
            "type",
            "password",
            "clearable",
            "showWords",
            "placeholder",
            "placeholderStyle",
            "placeholderClass",
            "maxlength",
            "cursorSpacing",
            "autoFocus",
            "focus",
            "confirmType",
            "confirmHold",
            "cursor",
            "fixed",
            "selectionStart",
            "selectionEnd",
            "adjustPosition",
            "holdKeyboard",
            "align",
            "size",
            "sizeType",
            "color",
            "darkColor",
            "background",
            "backgroundDark",
            "disabledColor",
            "disabledDark",
            "prefix",
            "prefixStyle",
            "suffix",
            "suffixStyle",
            "iconSize",
            "customFont",
            "customFamily",
            "border",
            "borderColor",
            "borderColorDark",
            "borderRadius",
            "focusBorder",
            "readonly",
            "shape",
            "hPadding",
            "vPadding",
            "disabled"
        )
        /**
         * Empty, so the component registers no child components locally. Any tags its render uses
         * must come from global registration.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Wraps the class through its Java `Class` object to produce the `CreateVueComponent` handle.
 * Other components put this handle in their own `components` maps to use `ux-input`.
 */
val GenUniModulesUxFrameComponentsUxInputUxInputClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxInputUxInput::class.java)
