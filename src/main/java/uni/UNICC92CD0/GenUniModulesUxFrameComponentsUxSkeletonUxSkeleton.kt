/*
 * Renders a skeleton placeholder as a uni-app Vue component. While `loading` is true it draws an
 * optional avatar block beside a column of grey bars, and once `loading` is false it draws the
 * caller's default slot. Each prop is a typed property that reads and writes the component's
 * shared `$props` map. The companion's `setup` returns the render function that reads those
 * properties. The companion also holds the props schema with defaults, the lazily built
 * class-style table and the other component options, and `CreateVueComponent` registers the class
 * at the end.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeStyle

import io.dcloud.uniapp.vue.createCommentVNode

import io.dcloud.uniapp.vue.createElementVNode

import io.dcloud.uniapp.vue.renderSlot

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * One component instance: the props schema in the companion supplies defaults, the typed
 * properties below expose them, and `setup` builds the render function from them.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton : io.dcloud.uniapp.vue.VueComponent {
    /**
     * The internal instance is passed straight to `VueComponent`, which provides the `$props`,
     * `$slots` and `$ux` used throughout this class.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Every `...Delegate` field points at the same `$props` map, so a setter here changes the
     * value that all getters and the render function read under that key. Getters cast with `as`,
     * so a value of another type, or a missing key with a non-null cast, throws instead of
     * converting.
     */
    private val nameDelegate: Map<String, Any?> = `$props`
    open var name: String
        get() {
            return nameDelegate["name"] as String
        }
        set(newValue) {
            nameDelegate["name"] = newValue
        }
    private val themeDelegate: Map<String, Any?> = `$props`
    open var theme: String
        get() {
            return themeDelegate["theme"] as String
        }
        set(newValue) {
            themeDelegate["theme"] = newValue
        }
    private val colorDelegate: Map<String, Any?> = `$props`
    open var color: String
        get() {
            return colorDelegate["color"] as String
        }
        set(newValue) {
            colorDelegate["color"] = newValue
        }
    private val darkColorDelegate: Map<String, Any?> = `$props`
    open var darkColor: String
        get() {
            return darkColorDelegate["darkColor"] as String
        }
        set(newValue) {
            darkColorDelegate["darkColor"] = newValue
        }
    private val backgroundDarkDelegate: Map<String, Any?> = `$props`
    open var backgroundDark: String
        get() {
            return backgroundDarkDelegate["backgroundDark"] as String
        }
        set(newValue) {
            backgroundDarkDelegate["backgroundDark"] = newValue
        }
    private val readonlyDelegate: Map<String, Any?> = `$props`
    open var readonly: Boolean
        get() {
            return readonlyDelegate["readonly"] as Boolean
        }
        set(newValue) {
            readonlyDelegate["readonly"] = newValue
        }
    private val disabledDelegate: Map<String, Any?> = `$props`
    open var disabled: Boolean
        get() {
            return disabledDelegate["disabled"] as Boolean
        }
        set(newValue) {
            disabledDelegate["disabled"] = newValue
        }
    private val marginDelegate: Map<String, Any?> = `$props`
    /**
     * Forwarded as-is with the four single-side numbers into `xStyle` when the outer view's style
     * is built.
     */
    open var margin: UTSArray<Any>
        get() {
            return marginDelegate["margin"] as UTSArray<Any>
        }
        set(newValue) {
            marginDelegate["margin"] = newValue
        }
    private val mtDelegate: Map<String, Any?> = `$props`
    open var mt: Number
        get() {
            return mtDelegate["mt"] as Number
        }
        set(newValue) {
            mtDelegate["mt"] = newValue
        }
    private val mrDelegate: Map<String, Any?> = `$props`
    open var mr: Number
        get() {
            return mrDelegate["mr"] as Number
        }
        set(newValue) {
            mrDelegate["mr"] = newValue
        }
    private val mbDelegate: Map<String, Any?> = `$props`
    open var mb: Number
        get() {
            return mbDelegate["mb"] as Number
        }
        set(newValue) {
            mbDelegate["mb"] = newValue
        }
    private val mlDelegate: Map<String, Any?> = `$props`
    open var ml: Number
        get() {
            return mlDelegate["ml"] as Number
        }
        set(newValue) {
            mlDelegate["ml"] = newValue
        }
    private val paddingDelegate: Map<String, Any?> = `$props`
    /**
     * Combined with `pt`, `pr`, `pb` and `pl` in the same `xStyle` call as the margin values.
     */
    open var padding: UTSArray<Any>
        get() {
            return paddingDelegate["padding"] as UTSArray<Any>
        }
        set(newValue) {
            paddingDelegate["padding"] = newValue
        }
    private val ptDelegate: Map<String, Any?> = `$props`
    open var pt: Number
        get() {
            return ptDelegate["pt"] as Number
        }
        set(newValue) {
            ptDelegate["pt"] = newValue
        }
    private val prDelegate: Map<String, Any?> = `$props`
    open var pr: Number
        get() {
            return prDelegate["pr"] as Number
        }
        set(newValue) {
            prDelegate["pr"] = newValue
        }
    private val pbDelegate: Map<String, Any?> = `$props`
    open var pb: Number
        get() {
            return pbDelegate["pb"] as Number
        }
        set(newValue) {
            pbDelegate["pb"] = newValue
        }
    private val plDelegate: Map<String, Any?> = `$props`
    open var pl: Number
        get() {
            return plDelegate["pl"] as Number
        }
        set(newValue) {
            plDelegate["pl"] = newValue
        }
    private val xstyleDelegate: Map<String, Any?> = `$props`
    open var xstyle: UTSArray<Any>
        get() {
            return xstyleDelegate["xstyle"] as UTSArray<Any>
        }
        set(newValue) {
            xstyleDelegate["xstyle"] = newValue
        }
    private val loadingDelegate: Map<String, Any?> = `$props`
    /**
     * Chooses the whole render path: true draws bars and avatar, false draws only the default
     * slot. It defaults to true, so a skeleton shows until the caller clears it.
     */
    open var loading: Boolean
        get() {
            return loadingDelegate["loading"] as Boolean
        }
        set(newValue) {
            loadingDelegate["loading"] = newValue
        }
    private val animateDelegate: Map<String, Any?> = `$props`
    open var animate: Boolean
        get() {
            return animateDelegate["animate"] as Boolean
        }
        set(newValue) {
            animateDelegate["animate"] = newValue
        }
    private val durationDelegate: Map<String, Any?> = `$props`
    open var duration: Number
        get() {
            return durationDelegate["duration"] as Number
        }
        set(newValue) {
            durationDelegate["duration"] = newValue
        }
    private val rowsDelegate: Map<String, Any?> = `$props`
    /**
     * Each entry is used unchanged as one bar's CSS width, so the number of bars equals the array
     * length. An empty array, the default, leaves the rows container with no children.
     */
    open var rows: UTSArray<String>
        get() {
            return rowsDelegate["rows"] as UTSArray<String>
        }
        set(newValue) {
            rowsDelegate["rows"] = newValue
        }
    private val heightDelegate: Map<String, Any?> = `$props`
    /**
     * Untyped in the schema, so it may be a single value applied to every bar or an array indexed
     * by row position.
     */
    open var height: Any?
        get() {
            return heightDelegate["height"]
        }
        set(newValue) {
            heightDelegate["height"] = newValue
        }
    private val spacingDelegate: Map<String, Any?> = `$props`
    /**
     * Untyped gap placed as `margin-top` on every bar except the first.
     */
    open var spacing: Any?
        get() {
            return spacingDelegate["spacing"]
        }
        set(newValue) {
            spacingDelegate["spacing"] = newValue
        }
    private val avatarDelegate: Map<String, Any?> = `$props`
    open var avatar: Boolean
        get() {
            return avatarDelegate["avatar"] as Boolean
        }
        set(newValue) {
            avatarDelegate["avatar"] = newValue
        }
    private val avatarWidthDelegate: Map<String, Any?> = `$props`
    /**
     * Untyped, so numbers or strings both reach `addUnit`; the default is 32 for both avatar
     * sides.
     */
    open var avatarWidth: Any?
        get() {
            return avatarWidthDelegate["avatarWidth"]
        }
        set(newValue) {
            avatarWidthDelegate["avatarWidth"] = newValue
        }
    private val avatarHeightDelegate: Map<String, Any?> = `$props`
    open var avatarHeight: Any?
        get() {
            return avatarHeightDelegate["avatarHeight"]
        }
        set(newValue) {
            avatarHeightDelegate["avatarHeight"] = newValue
        }
    private val shapeDelegate: Map<String, Any?> = `$props`
    open var shape: String
        get() {
            return shapeDelegate["shape"] as String
        }
        set(newValue) {
            shapeDelegate["shape"] = newValue
        }
    private val backgroundDelegate: Map<String, Any?> = `$props`
    /**
     * Fill color shared by every bar and by the avatar block.
     */
    open var background: String
        get() {
            return backgroundDelegate["background"] as String
        }
        set(newValue) {
            backgroundDelegate["background"] = newValue
        }
    companion object {
        /**
         * While loading: an optional avatar block (avatarWidth x avatarHeight) and one bar per entry
         * of rows (its width); afterwards the default slot. The kit's setup pieces
         * (...CompanionSetup1, UxSkeletonSetup*) belong to another version of this component (props
         * circle/opacity/width/border) or wrap a lost lambda, so this render is written from the props.
         */
        var setup: (__props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton) -> Any? = fun(__props): Any? {
            // The outer function runs once per instance. The returned lambda is the render
            // function and reads the props afresh on each call.
            return fun(): Any? {
                // Returning the slot directly means no `ux-skeleton` wrapper, so margin and
                // padding props have no effect once loading ends.
                if (!__props.loading) return renderSlot(__props.`$slots`, "default")
                val bars = UTSArray<Any?>()
                // Example: with rows `["100%","60%","40%"]` and height `[20, 14]`, the bars get
                // heights 20, 14 and 20. With height `24`, all three get 24, and the second and
                // third each also get a `margin-top` of `spacing`.
                val h = __props.height
                __props.rows.forEachIndexed { i, w ->
                    // A row past the end of a height list reuses its first entry; no height at all gives 18.
                    val rh = if (h is UTSArray<*>) h.getOrNull(i) ?: h.getOrNull(0) else h
                    // A new map is made for each bar, so the `height` and `margin-top` added next
                    // never leak between rows.
                    val st = utsMapOf<String, Any?>("width" to w, "background-color" to __props.background)
                    // `rh ?: 18` covers a null scalar height as well as an empty list.
                    st["height"] = `$ux`.util.addUnit(rh ?: 18)
                    // Skipping index 0 puts gaps only between bars: with the default spacing of 5,
                    // three rows get two 5-unit gaps and no space above the first bar.
                    if (i > 0) st["margin-top"] = `$ux`.util.addUnit(__props.spacing)
                    // The row index serves as the vnode key, so bars are matched by position when
                    // the rows array changes.
                    bars.add(createElementVNode("view", utsMapOf("key" to i, "class" to "ux-skeleton__row", "style" to normalizeStyle(st))) )
                }
                // A fresh empty `Map()` is handed to `xStyle` together with the margin and padding
                // values, so the outer view's style comes only from those props on each render.
                return createElementVNode("view", utsMapOf("class" to "ux-skeleton", "style" to normalizeStyle(`$ux`.util.xStyle(Map(), __props.margin, __props.mt, __props.mr, __props.mb, __props.ml, __props.padding, __props.pt, __props.pr, __props.pb, __props.pl))), utsArrayOf(
                    if (__props.avatar) createElementVNode("view", utsMapOf("class" to "ux-skeleton__avatar", "style" to normalizeStyle(utsMapOf("width" to `$ux`.util.addUnit(__props.avatarWidth), "height" to `$ux`.util.addUnit(__props.avatarHeight), "background-color" to __props.background)))) else createCommentVNode("v-if", true),
                    createElementVNode("view", utsMapOf("class" to "ux-skeleton__rows"), bars)
                ))
            }
        }
        /**
         * Component name used when the class is registered.
         */
        var name = "ux-skeleton"
        /**
         * `getStyles0` runs once, on the first read of `styles`, and later reads return the same
         * map.
         */
        private val stylesDelegate = lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            val styles = getStyles0()
            return styles
        }
        )
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
        /**
         * Attributes that are not declared as props fall through to the component's root element.
         */
        var inheritAttrs = true
        /**
         * The component declares no injected values and emits no events.
         */
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        // Array-like defaults are given as factory functions so each instance gets its own value
        var props = normalizePropsOptions(utsMapOf("name" to utsMapOf("type" to "String", "default" to ""), "theme" to utsMapOf("type" to "String", "default" to "primary"), "color" to utsMapOf("type" to "String", "default" to ""), "darkColor" to utsMapOf("type" to "String", "default" to ""), "backgroundDark" to utsMapOf("type" to "String", "default" to ""), "readonly" to utsMapOf("type" to "Boolean", "default" to false), "disabled" to utsMapOf("type" to "Boolean", "default" to false), "margin" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<Any> { return utsArrayOf() }), "mt" to utsMapOf("type" to "Number", "default" to 0), "mr" to utsMapOf("type" to "Number", "default" to 0), "mb" to utsMapOf("type" to "Number", "default" to 0), "ml" to utsMapOf("type" to "Number", "default" to 0), "padding" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<Any> { return utsArrayOf() }), "pt" to utsMapOf("type" to "Number", "default" to 0), "pr" to utsMapOf("type" to "Number", "default" to 0), "pb" to utsMapOf("type" to "Number", "default" to 0), "pl" to utsMapOf("type" to "Number", "default" to 0), "xstyle" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<Any> { return utsArrayOf() }), "loading" to utsMapOf("type" to "Boolean", "default" to true), "animate" to utsMapOf("type" to "Boolean", "default" to true), "duration" to utsMapOf("type" to "Number", "default" to 1500), "rows" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<String> { return utsArrayOf() }), "height" to utsMapOf("default" to fun(): Any? { return utsArrayOf<Any>() }), "spacing" to utsMapOf("default" to 5), "avatar" to utsMapOf("type" to "Boolean", "default" to false), "avatarWidth" to utsMapOf("default" to 32), "avatarHeight" to utsMapOf("default" to 32), "shape" to utsMapOf("type" to "String", "default" to "square"), "background" to utsMapOf("type" to "String", "default" to "#e9e9e9")))
        /**
         * Lists the same keys as `props`, so every declared prop is marked for conversion to its
         * declared type.
         */
        var propsNeedCastKeys = utsArrayOf<String>("name", "theme", "color", "darkColor", "backgroundDark", "readonly", "disabled", "margin", "mt", "mr", "mb", "ml", "padding", "pt", "pr", "pb", "pl", "xstyle", "loading", "animate", "duration", "rows", "height", "spacing", "avatar", "avatarWidth", "avatarHeight", "shape", "background")
        /**
         * No child components are registered locally.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return utsMapOf("ux-skeleton" to padStyleMapOf(utsMapOf("width" to "100%")), "ux-skeleton__warp" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "column")), "ux-skeleton__rows" to padStyleMapOf(utsMapOf("width" to "100%", "display" to "flex", "flexDirection" to "column")), "ux-skeleton__row" to padStyleMapOf(utsMapOf("width" to "100%", "overflow" to "hidden", "position" to "relative")), "ux-skeleton__row--glow" to padStyleMapOf(utsMapOf("position" to "absolute", "transform" to "translateX(-100%)", "top" to 0, "width" to "100%", "height" to "100%")), "ux-skeleton__row--glow--content" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to 0, "width" to 1, "height" to "100%", "opacity" to 0.5, "boxShadow" to "1px 0 100px 100px #f7f4f6")), "ux-skeleton__avatar" to padStyleMapOf(utsMapOf("marginRight" to 10, "opacity" to 1)), "transform" to padStyleMapOf(utsMapOf("transitionTimingFunction" to "linear", "transitionProperty" to "transform")), "transform2" to padStyleMapOf(utsMapOf("transitionTimingFunction" to "linear", "transitionProperty" to "opacity")), "@TRANSITION" to utsMapOf("transform" to utsMapOf("timingFunction" to "linear", "property" to "transform"), "transform2" to utsMapOf("timingFunction" to "linear", "property" to "opacity")))
        }
    }
}

/**
 * Handle built from the Java class object so the framework can create instances of this component.
 */
val GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton::class.java)
