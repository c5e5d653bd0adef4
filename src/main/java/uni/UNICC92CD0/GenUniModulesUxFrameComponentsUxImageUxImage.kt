/*
 * Defines a uni-app Vue image component: the instance side exposes each declared prop as a typed
 * Kotlin property, and the companion holds the static component metadata. Every property getter
 * reads its key from the instance's `$props` map and casts it to the declared Kotlin type. Every
 * setter writes the value back under the same key. The companion declares the prop types and
 * defaults, the three emitted events and the style classes. Styles are built lazily on first
 * access, while props are normalized once, when the companion is first initialized. The top-level
 * value at the end wraps the class so the runtime can construct instances.
 */
package uni.UNICC92CD0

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
 * Each `xxxDelegate` field stores whatever `$props` returns when the instance is built, so it must
 * be declared before the property that uses it. A missing key or a value of the wrong type makes
 * that property's cast throw at read time. The `readonly` and `disabled` flags are only stored
 * here; this class never consults them.
 */
open class GenUniModulesUxFrameComponentsUxImageUxImage : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) {}
  /**
   * All delegate fields below repeat this pattern with their own key. The key strings must match
   * the entries in the companion `props` map exactly, or reads return null and the cast fails.
   */
  private val nameDelegate = this.`$props`
  open var name: String
    get() {
      // `as String` is a non-null cast, so a null entry throws instead of yielding null. The `""`
      // default in `props` is what keeps this from failing when the parent omits the prop.
      return nameDelegate.get("name") as String
    }
    set(value) {
      nameDelegate.put("name", value)
    }
  private val themeDelegate = this.`$props`
  open var theme: String
    get() {
      return themeDelegate.get("theme") as String
    }
    set(value) {
      themeDelegate.put("theme", value)
    }
  private val colorDelegate = this.`$props`
  open var color: String
    get() {
      return colorDelegate.get("color") as String
    }
    set(value) {
      colorDelegate.put("color", value)
    }
  private val darkColorDelegate = this.`$props`
  open var darkColor: String
    get() {
      return darkColorDelegate.get("darkColor") as String
    }
    set(value) {
      darkColorDelegate.put("darkColor", value)
    }
  private val backgroundDelegate = this.`$props`
  open var background: String
    get() {
      return backgroundDelegate.get("background") as String
    }
    set(value) {
      backgroundDelegate.put("background", value)
    }
  private val backgroundDarkDelegate = this.`$props`
  open var backgroundDark: String
    get() {
      return backgroundDarkDelegate.get("backgroundDark") as String
    }
    set(value) {
      backgroundDarkDelegate.put("backgroundDark", value)
    }
  private val readonlyDelegate = this.`$props`
  open var readonly: Boolean
    get() {
      return readonlyDelegate.get("readonly") as Boolean
    }
    set(value) {
      readonlyDelegate.put("readonly", value)
    }
  private val disabledDelegate = this.`$props`
  open var disabled: Boolean
    get() {
      return disabledDelegate.get("disabled") as Boolean
    }
    set(value) {
      disabledDelegate.put("disabled", value)
    }
  private val marginDelegate = this.`$props`
  open var margin: UTSArray<Any>
    get() {
      // Generic arguments are erased at runtime, so this cast checks only that the value is a
      // `UTSArray`. Elements of the wrong type fail later, at the point of use.
      return marginDelegate.get("margin") as UTSArray<Any>
    }
    set(value) {
      marginDelegate.put("margin", value)
    }
  private val mtDelegate = this.`$props`
  open var mt: Number
    get() {
      // `Number` accepts both integer and floating values. The default for `mt` is the integer 0,
      // so callers should not assume a `Double`.
      return mtDelegate.get("mt") as Number
    }
    set(value) {
      mtDelegate.put("mt", value)
    }
  private val mrDelegate = this.`$props`
  open var mr: Number
    get() {
      return mrDelegate.get("mr") as Number
    }
    set(value) {
      mrDelegate.put("mr", value)
    }
  private val mbDelegate = this.`$props`
  open var mb: Number
    get() {
      return mbDelegate.get("mb") as Number
    }
    set(value) {
      mbDelegate.put("mb", value)
    }
  private val mlDelegate = this.`$props`
  open var ml: Number
    get() {
      return mlDelegate.get("ml") as Number
    }
    set(value) {
      mlDelegate.put("ml", value)
    }
  private val paddingDelegate = this.`$props`
  open var padding: UTSArray<Any>
    get() {
      return paddingDelegate.get("padding") as UTSArray<Any>
    }
    set(value) {
      paddingDelegate.put("padding", value)
    }
  private val ptDelegate = this.`$props`
  open var pt: Number
    get() {
      return ptDelegate.get("pt") as Number
    }
    set(value) {
      ptDelegate.put("pt", value)
    }
  private val prDelegate = this.`$props`
  open var pr: Number
    get() {
      return prDelegate.get("pr") as Number
    }
    set(value) {
      prDelegate.put("pr", value)
    }
  private val pbDelegate = this.`$props`
  open var pb: Number
    get() {
      return pbDelegate.get("pb") as Number
    }
    set(value) {
      pbDelegate.put("pb", value)
    }
  private val plDelegate = this.`$props`
  open var pl: Number
    get() {
      return plDelegate.get("pl") as Number
    }
    set(value) {
      plDelegate.put("pl", value)
    }
  private val xstyleDelegate = this.`$props`
  open var xstyle: UTSArray<Any>
    get() {
      return xstyleDelegate.get("xstyle") as UTSArray<Any>
    }
    set(value) {
      xstyleDelegate.put("xstyle", value)
    }
  private val srcDelegate = this.`$props`
  open var src: String
    get() {
      return srcDelegate.get("src") as String
    }
    set(value) {
      srcDelegate.put("src", value)
    }
  private val previewListDelegate = this.`$props`
  open var previewList: UTSArray<String>
    get() {
      // As with `margin`, the element type `String` is not checked here. A list holding
      // non-strings only fails when an element is read as a string.
      return previewListDelegate.get("previewList") as UTSArray<String>
    }
    set(value) {
      previewListDelegate.put("previewList", value)
    }
  private val previewModeDelegate = this.`$props`
  open var previewMode: String
    get() {
      return previewModeDelegate.get("previewMode") as String
    }
    set(value) {
      previewModeDelegate.put("previewMode", value)
    }
  private val modeDelegate = this.`$props`
  open var mode: String
    get() {
      return modeDelegate.get("mode") as String
    }
    set(value) {
      modeDelegate.put("mode", value)
    }
  private val widthDelegate = this.`$props`
  open var width: Any?
    get() {
      // This getter has no cast and the `width` entry in `props` declares no `type`, so any value,
      // number or string, passes through unchanged. When the prop is omitted, the default is 75.
      return widthDelegate.get("width")
    }
    set(value) {
      widthDelegate.put("width", value)
    }
  private val heightDelegate = this.`$props`
  open var height: Any?
    get() {
      return heightDelegate.get("height")
    }
    set(value) {
      heightDelegate.put("height", value)
    }
  private val shapeDelegate = this.`$props`
  open var shape: String
    get() {
      return shapeDelegate.get("shape") as String
    }
    set(value) {
      shapeDelegate.put("shape", value)
    }
  private val radiusDelegate = this.`$props`
  open var radius: Any?
    get() {
      // `radius` is also untyped and uncast. It defaults to the integer 0.
      return radiusDelegate.get("radius")
    }
    set(value) {
      radiusDelegate.put("radius", value)
    }
  private val showLoadingDelegate = this.`$props`
  open var showLoading: Boolean
    get() {
      return showLoadingDelegate.get("showLoading") as Boolean
    }
    set(value) {
      showLoadingDelegate.put("showLoading", value)
    }
  private val showErrorDelegate = this.`$props`
  open var showError: Boolean
    get() {
      return showErrorDelegate.get("showError") as Boolean
    }
    set(value) {
      showErrorDelegate.put("showError", value)
    }
  private val errorIconDelegate = this.`$props`
  open var errorIcon: String
    get() {
      return errorIconDelegate.get("errorIcon") as String
    }
    set(value) {
      errorIconDelegate.put("errorIcon", value)
    }
  private val iconSizeDelegate = this.`$props`
  open var iconSize: Any?
    get() {
      // `iconSize` is untyped and uncast, with a default of 25.
      return iconSizeDelegate.get("iconSize")
    }
    set(value) {
      iconSizeDelegate.put("iconSize", value)
    }
  private val fadeDelegate = this.`$props`
  open var fade: Boolean
    get() {
      return fadeDelegate.get("fade") as Boolean
    }
    set(value) {
      fadeDelegate.put("fade", value)
    }
  companion object {
    /**
     * The setup with the logic is GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1.
     */
    var setup: (__props: GenUniModulesUxFrameComponentsUxImageUxImage) -> Any? = GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1
    /**
     * This `name` is the component's own name and is unrelated to the instance `name` prop above.
     * It is the same string as the root style class key in `getStyles0`.
     */
    var name: String = "ux-image"
    /**
     * Kotlin's default `lazy` is synchronized, so `getStyles0` runs at most once, on the first
     * read of `styles`. After that, every caller shares the same map.
     */
    private val stylesDelegate: Lazy<Map<String, Map<String, Map<String, Any>>>> = lazy { getStyles0() }
    val styles: Map<String, Map<String, Map<String, Any>>>
      get() {
        return stylesDelegate.value
      }
    /**
     * With `true`, attributes the parent passes that are not declared props fall through to the
     * component's root element, following the usual Vue rule.
     */
    var inheritAttrs: Boolean = true
    var inject: Map<String, Map<String, Any?>> = utsMapOf()
    /**
     * Each event maps to null, which declares it without a payload validator. Listeners for
     * `click`, `load` and `error` therefore receive whatever arguments are emitted.
     */
    var emits: Map<String, Any?> = utsMapOf(
        "click" to null, 
        "load" to null, 
        "error" to null
    )
    /**
     * The three `Array` props with element type `Any` (`margin`, `padding`, `xstyle`) and
     * `previewList` use factory functions as defaults. Each instance therefore gets its own empty
     * array. A shared literal would let one instance's mutation leak into every other. Scalar
     * defaults can be plain values.
     */
    var props = normalizePropsOptions(utsMapOf(
        "name" to utsMapOf(
            "type" to "String", 
            "default" to ""
        ), 
        "theme" to utsMapOf(
            "type" to "String", 
            "default" to "primary"
        ), 
        "color" to utsMapOf(
            "type" to "String", 
            "default" to ""
        ), 
        "darkColor" to utsMapOf(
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
        "readonly" to utsMapOf(
            "type" to "Boolean", 
            "default" to false
        ), 
        "disabled" to utsMapOf(
            "type" to "Boolean", 
            "default" to false
        ), 
        "margin" to utsMapOf(
            "type" to "Array", 
            "default" to fun(): UTSArray<Any> {
                // A new empty array is returned on every call. This is what keeps instances from
                // sharing a default `margin`.
                return utsArrayOf()
            }
        ), 
        "mt" to utsMapOf(
            "type" to "Number", 
            "default" to 0
        ), 
        "mr" to utsMapOf(
            "type" to "Number", 
            "default" to 0
        ), 
        "mb" to utsMapOf(
            "type" to "Number", 
            "default" to 0
        ), 
        "ml" to utsMapOf(
            "type" to "Number", 
            "default" to 0
        ), 
        "padding" to utsMapOf(
            "type" to "Array", 
            "default" to fun(): UTSArray<Any> {
                return utsArrayOf()
            }
        ), 
        "pt" to utsMapOf(
            "type" to "Number", 
            "default" to 0
        ), 
        "pr" to utsMapOf(
            "type" to "Number", 
            "default" to 0
        ), 
        "pb" to utsMapOf(
            "type" to "Number", 
            "default" to 0
        ), 
        "pl" to utsMapOf(
            "type" to "Number", 
            "default" to 0
        ), 
        "xstyle" to utsMapOf(
            "type" to "Array", 
            "default" to fun(): UTSArray<Any> {
                return utsArrayOf()
            }
        ), 
        "src" to utsMapOf(
            "type" to "String", 
            "default" to ""
        ), 
        "previewList" to utsMapOf(
            "type" to "Array", 
            "default" to fun(): UTSArray<String> {
                return utsArrayOf()
            }
        ), 
        "previewMode" to utsMapOf(
            "type" to "String", 
            "default" to "normal"
        ), 
        "mode" to utsMapOf(
            "type" to "String", 
            "default" to "aspectFill"
        ), 
        "width" to utsMapOf("default" to 75), 
        "height" to utsMapOf("default" to 75), 
        "shape" to utsMapOf(
            "type" to "String", 
            "default" to ""
        ), 
        "radius" to utsMapOf("default" to 0), 
        "showLoading" to utsMapOf(
            "type" to "Boolean", 
            "default" to true
        ), 
        "showError" to utsMapOf(
            "type" to "Boolean", 
            "default" to true
        ), 
        "errorIcon" to utsMapOf(
            "type" to "String", 
            "default" to "pic-outline"
        ), 
        "iconSize" to utsMapOf("default" to 25), 
        "fade" to utsMapOf(
            "type" to "Boolean", 
            "default" to true
        )
    ))
    /**
     * Lists every key declared in `props`, all 32 of them, in the same order. A prop added to
     * `props` or to the instance properties should be added here too so the two stay in step.
     */
    var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
        "name", 
        "theme", 
        "color", 
        "darkColor", 
        "background", 
        "backgroundDark", 
        "readonly", 
        "disabled", 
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
        "src", 
        "previewList", 
        "previewMode", 
        "mode", 
        "width", 
        "height", 
        "shape", 
        "radius", 
        "showLoading", 
        "showError", 
        "errorIcon", 
        "iconSize", 
        "fade"
    )
    /**
     * The map is empty, so no child components are registered locally for this component.
     */
    var components: Map<String, CreateVueComponent> = utsMapOf()
    /**
     * Maps each style class to its declarations, each wrapped by `padStyleMapOf`. The root class
     * is positioned relatively with `overflow: hidden`, so the absolutely positioned loading,
     * error and mask layers, each pinned at 0 on all four sides, fill and clip to the root's box.
     * The loading and error layers share identical declarations, and the `__svg` layer starts
     * fully transparent at opacity 0.
     */
    fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
        return utsMapOf(
            "ux-image" to padStyleMapOf(utsMapOf("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "overflow" to "hidden", "position" to "relative")), 
            "ux-image__img" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "100%", "position" to "relative")), 
            "ux-image__img__fixed" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "100%", "position" to "absolute")), 
            "ux-image__svg" to padStyleMapOf(utsMapOf("position" to "absolute", "width" to "100%", "height" to "100%", "opacity" to 0)), 
            "ux-image__loading" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "overflow" to "hidden", "backgroundColor" to "#f0f0f0")), 
            "ux-image__error" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "overflow" to "hidden", "backgroundColor" to "#f0f0f0")), 
            "ux-image__mask" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0))
        )
    }
  }
}

/**
 * This is evaluated once, when the file's top-level values are initialized. It produces the
 * component constructor that other code uses to create or register `ux-image` instances.
 */
val GenUniModulesUxFrameComponentsUxImageUxImageClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxImageUxImage::class.java)
