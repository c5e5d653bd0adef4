/*
 * Renders a uni-app Vue button: a root view holding an optional loading ring and one text node
 * that shows either the default slot or the text prop. The setup function turns props into a chain
 * of computed values. Theme and plain pick the text, border and background colors, and these feed
 * the style and textStyle maps bound by the returned render function. Taps go through
 * gen_click_fn, which ignores input while disabled or loading, then navigates to path or emits
 * click, optionally throttled. Long presses emit longpress under the same guard, and the companion
 * object holds the prop schema, events and root style.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.renderSlot

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Each property reads through to the component's `$props`, so its value is whatever the schema in
 * the companion object resolved, defaults included.
 */
open class GenUniModulesUxFrameComponentsUxButtonUxButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var wrapperStyle: String by `$props`
    open var wrapperClass: UTSArray<String> by `$props`
    open var theme: String by `$props`
    open var text: String by `$props`
    open var colors: UTSArray<String?> by `$props`
    open var size: Any? by `$props`
    open var fontSize: Number? by `$props`
    open var disabled: Boolean by `$props`
    open var padding: Any? by `$props`
    open var pt: Any? by `$props`
    open var pr: Any? by `$props`
    open var pb: Any? by `$props`
    open var pl: Any? by `$props`
    open var margin: Any? by `$props`
    open var mt: Any? by `$props`
    open var mr: Any? by `$props`
    open var mb: Any? by `$props`
    open var ml: Any? by `$props`
    open var color: String? by `$props`
    open var bold: Boolean by `$props`
    open var corner: Any by `$props`
    open var width: Any by `$props`
    open var height: Any by `$props`
    open var plain: Boolean by `$props`
    open var direction: String by `$props`
    open var gradientDirection: String by `$props`
    open var auto: Boolean by `$props`
    open var icon: String by `$props`
    open var path: String by `$props`
    open var stopPropagation: Boolean by `$props`
    open var wrapperComponent: String by `$props`
    open var loading: Boolean by `$props`
    open var throttleTime: Number by `$props`
    open var feedbackTime: Number by `$props`
    open var testId: String by `$props`
    open var fontColor: String? by `$props`
    open var borderColor: String? by `$props`
    open var backgroundColor: String? by `$props`
    open var disabledColor: String? by `$props`
    companion object {
        /**
         * Runs once per instance: it builds the computed values and handlers, and returns the
         * render function that reads them on every render.
         */
        var setup: (__props: GenUniModulesUxFrameComponentsUxButtonUxButton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            // The proxy is this same component type, so the render function can read props such as
            // testId, loading and text, plus `$slots`, through _ctx.
            val _ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxButtonUxButton;
            val _cache = __ins.renderCache;
            val props = __props;
            // Forwards to the instance's emit; the only events raised here are the two listed in
            // emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            val theme = computed(fun(): String {
                return props.theme;
            }
            );
            // An explicit fontSize prop wins over size. Otherwise size maps to a number, for
            // example "lg" gives 36, and any other value, including the default "md", gives 32.
            val fontSize = computed(fun(): Number {
                var fontSize = props.fontSize;
                if (fontSize == null) {
                    if (props.size == "xl") {
                        fontSize = 44;
                    } else if (props.size == "lg") {
                        fontSize = 36;
                    } else if (props.size == "sm") {
                        fontSize = 30;
                    } else if (props.size == "xs") {
                        fontSize = 24;
                    } else {
                        fontSize = 32;
                    }
                }
                return fontSize;
            }
            );
            // Depends only on theme and plain: primary with plain gives "#1d6ef9", and every other
            // combination gives "#ffffff".
            val fontColor = computed(fun(): String {
                return if (props.theme != "primary") {
                    "#ffffff";
                } else {
                    if (props.plain) {
                        "#1d6ef9";
                    } else {
                        "#ffffff";
                    }
                }
            }
            );
            // Falls back to "#D6D7D9" when `$ux`.color.gray is null; otherwise it uses that
            // palette's default entry. Only the plain info case uses it.
            val infoColor = computed(fun(): String {
                return if (`$ux`.color.gray == null) {
                    "#D6D7D9";
                } else {
                    `$ux`.color.gray.default;
                }
            }
            );
            // Feeds the border computed, which uses it for every theme except text.
            val borderColor = computed(fun(): String {
                return if (`$ux`.color.gray == null) {
                    "#D6D7D9";
                } else {
                    `$ux`.color.gray.default;
                }
            }
            );
            // Text and ring color. An icon with empty text returns "#ffffff" at once, before the
            // color prop is checked. Otherwise the theme sets it, for example warning with plain
            // gives "#ffa100", and a non-null color prop then replaces whatever the theme chose.
            val color = computed(fun(): String {
                var color = "#ffffff";
                // This early return also skips the color-prop override below, so an icon-only
                // button keeps white here.
                if (props.icon != "" && props.text == "") {
                    return color;
                }
                if (theme.value == "primary") {
                    color = if (props.plain) 
                        "#1d6ef9"
                    else 
                        fontColor.value;
                }
                if (theme.value == "warning") {
                    color = if (props.plain) 
                        "#ffa100"
                    else 
                        fontColor.value;
                }
                if (theme.value == "success") {
                    color = if (props.plain) 
                        "#1cb566"
                    else 
                        fontColor.value;
                }
                if (theme.value == "error") {
                    color = if (props.plain) 
                        "#fa3534"
                    else 
                        fontColor.value;
                }
                if (theme.value == "info") {
                    color = if (props.plain) 
                        infoColor.value
                    else 
                        fontColor.value;
                }
                if (theme.value == "text") {
                    color = if (props.plain) 
                        "#1d6ef9"
                    else 
                        "#1d6ef9";
                }
                // Applied last, so a caller's color beats every theme rule except the icon-only
                // case above.
                if (props.color != null) {
                    color = props.color!!;
                }
                return color;
            }
            );
            // Solid fill per theme. Any theme outside the six named ones keeps "#ffffff".
            val backgroundColor = computed(fun(): String {
                var backgroundColor = "#ffffff";
                if (theme.value == "primary") {
                    backgroundColor = "#1d6ef9";
                } else if (theme.value == "warning") {
                    backgroundColor = "#ffa100";
                } else if (theme.value == "success") {
                    backgroundColor = "#1cb566";
                } else if (theme.value == "error") {
                    backgroundColor = "#fa3534";
                } else if (theme.value == "info") {
                    backgroundColor = "#f4f5f5";
                } else if (theme.value == "text") {
                    backgroundColor = "transparent";
                }
                return backgroundColor;
            }
            );
            // Text color used while disabled. Primary keeps its normal text color, and other
            // themes take their fill color, for example a disabled warning button gets "#ffa100"
            // text.
            val disabledColor = computed(fun(): String {
                return if (props.theme == "primary") color.value else backgroundColor.value;
            }
            );
            val border = computed(fun(): String {
                return when (theme.value) {
                    "text" -> 
                        "transparent"
                    else -> 
                        borderColor.value
                };
            }
            );
            // Builds the root view's style map from size, direction, the disabled and plain states
            // and colors, then hands it to `$ux`.util.xStyle along with the margin and padding
            // props. Whatever xStyle returns is the style that gets bound.
            val style = computed(fun(): Map<String, Any> {
                val colorList = UTSArray<String>();
                // Each entry is forced non-null with !!, so a null inside colors throws here
                // instead of being skipped.
                for (item in props.colors) {
                    colorList.push(item!!);
                }
                val style = Map<String, Any>();
                // The width and height keys are added only when getPx does not yield 0 for the
                // prop, and both props default to 0.
                if (!numberEquals(`$ux`.util.getPx(props.width), 0)) {
                    style.set("width", `$ux`.util.addUnit(props.width));
                }
                if (!numberEquals(`$ux`.util.getPx(props.height), 0)) {
                    style.set("height", `$ux`.util.addUnit(props.height));
                }
                style.set("flex-direction", props.direction);
                // Disabled and not text: the border is faded with alpha 0.6. The fill is faded
                // only when the button is neither plain nor info. Example: a disabled primary
                // button with no colors gets a "#1d6ef9" fill at alpha 0.6.
                if (props.disabled) {
                    if (theme.value != "text") {
                        style.set("border", "1px solid " + `$ux`.color.newColor(border.value).setAlpha(0.6));
                        if (!props.plain && theme.value != "info") {
                            if (numberEquals(colorList.length, 0)) {
                                style.set("background-color", `$ux`.color.newColor(backgroundColor.value).setAlpha(0.6).toString());
                            } else if (numberEquals(colorList.length, 1)) {
                                style.set("background-color", `$ux`.color.newColor(colorList.get(0)).setAlpha(0.6).toString());
                            } else {
                                style.set("background", "linear-gradient(to " + props.gradientDirection + ", " + colorList.join(",") + ")");
                                style.set("opacity", 0.8);
                            }
                        }
                    }
                } else {
                    // The enabled border uses the border color unchanged, and the text theme gets
                    // no border key at all.
                    if (theme.value != "text") {
                        style.set("border", "1px solid " + border.value);
                    }
                    // When enabled, a plain button gets no background. Otherwise the background is
                    // chosen from colors.
                    if (props.plain) {
                        // Plain styling leaves the background unset, as in the disabled branch.
                    } else if (numberEquals(colorList.length, 0)) {
                        style.set("background-color", backgroundColor.value);
                    } else if (numberEquals(colorList.length, 1)) {
                        style.set("background-color", colorList.get(0));
                    } else {
                        style.set("background", "linear-gradient(to " + props.gradientDirection + ", " + colorList.join(",") + ")");
                    }
                }
                // These keys are set after the disabled branch, so they apply in every state.
                style.set("cursor", if (props.disabled) "not-allowed" else "pointer");
                style.set("box-sizing", "border-box");
                style.set("border-radius", `$ux`.util.addUnit(props.corner));
                // The fixed padding is written before the map goes to xStyle together with the
                // padding and margin props.
                style.set("padding", "10px 10px");
                return `$ux`.util.xStyle(style, props.margin, props.mt, props.mr, props.mb, props.ml, props.padding, props.pt, props.pr, props.pb, props.pl);
            }
            );
            // The margin-top of 1px is replaced when an icon is set and direction is not "row".
            // For example, direction "column" gives 8px above the text, while "row" adds a 4px
            // left margin instead.
            val textStyle = computed(fun(): Map<String, Any> {
                val textStyle = Map<String, Any>();
                textStyle.set("font-size", `$ux`.util.addUnit(fontSize.value));
                textStyle.set("margin-top", "1px");
                // Switches to disabledColor only while disabled; otherwise it uses the same color
                // as the loading ring.
                textStyle.set("color", if (props.disabled) disabledColor.value else color.value);
                textStyle.set("font-weight", if (props.bold) "bold" else "normal");
                if (props.icon != "") {
                    if (props.direction == "row") {
                        textStyle.set("margin-left", "4px");
                    } else {
                        textStyle.set("margin-top", "8px");
                    }
                }
                return textStyle;
            }
            );
            // Passed as the root view's "ref" in the render function, so it holds whatever the
            // framework assigns to that ref.
            val timeoutId = ref<Any?>(null);
            fun gen_click_fn(event: UniPointerEvent) {
                // Disabled or loading swallows the tap entirely: nothing navigates, no click is
                // emitted and propagation is not stopped.
                if (props.disabled || props.loading) {
                    return;
                }
                // A non-empty path navigates instead of emitting click, so listeners never see
                // taps on a button that has a path. stopPropagation is applied after either
                // action.
                val exec = fun(){
                    if (props.path != "") {
                        navigateTo(NavigateToOptions(url = props.path));
                    } else {
                        emit("click", event);
                    }
                    if (props.stopPropagation) {
                        event.stopPropagation();
                    }
                };
                // With throttleTime above 0, exec goes through `$ux`.util.throttle with that time.
                // At 0, the default, it runs on every tap.
                if (props.throttleTime > 0) {
                    `$ux`.util.throttle(exec, props.throttleTime);
                } else {
                    exec();
                }
            }
            val click = ::gen_click_fn;
            // Uses the same disabled/loading guard as click, but it has no throttle, path or
            // stopPropagation handling.
            fun gen_longpress_fn(event: UniTouchEvent) {
                if (props.disabled || props.loading) {
                    return;
                }
                emit("longpress", event);
            }
            val longpress = ::gen_longpress_fn;
            // Render function: the loading ring comes first, then a single text node. Both read
            // computed values, so prop changes restyle without rebuilding setup.
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("ref" to timeoutId, "class" to "root", "style" to normalizeStyle(style.value), "id" to _ctx.testId, "onClick" to click, "onLongpress" to longpress), utsArrayOf(
                    if (_ctx.loading) {
                        // The ring takes its border color from the computed text color, so it
                        // matches the label in every theme.
                        createElementVNode("view", utsMapOf("class" to "loading", "style" to normalizeStyle(utsMapOf("border-color" to color.value))));
                    } else {
                        // Keeps a placeholder comment node in the first child slot when the button
                        // is not loading.
                        createCommentVNode("v-if", true);
                    },
                    if (_ctx.`$slots`["default"] != null) {
                        // A label given as the default slot (the 消息 list's 置顶/删除) replaces text.
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(textStyle.value)), utsArrayOf(renderSlot(_ctx.`$slots`, "default")))
                    } else createElementVNode("text", utsMapOf("style" to normalizeStyle(textStyle.value)), toDisplayString(_ctx.text))
                ));
            };
        }
        ;
        /**
         * Registered component name, which differs from the class name.
         */
        var name = "uv-button"
        /**
         * Attributes not declared in props are not applied to the root view automatically.
         */
        var inheritAttrs = false
        /**
         * Prop schema: types and defaults used when a caller omits a prop. Array defaults are
         * factories, so each instance gets its own array. corner defaults to 4 and width and
         * height to 0.
         */
        var props = normalizePropsOptions(utsMapOf(
            "wrapperStyle" to utsMapOf("type" to "String", "default" to ""),
            "wrapperClass" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<String> {
                return utsArrayOf("");
            }),
            "theme" to utsMapOf("type" to "String", "default" to "primary"),
            "text" to utsMapOf("type" to "String", "default" to "按钮"),
            "colors" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<String?> {
                return utsArrayOf();
            }),
            "size" to utsMapOf("default" to "md"),
            "fontSize" to utsMapOf("type" to "Number", "default" to null),
            "disabled" to utsMapOf("type" to "Boolean", "default" to false),
            "hover" to utsMapOf("type" to "Boolean", "default" to false),
            "padding" to utsMapOf("default" to null),
            "pt" to utsMapOf("default" to ""),
            "pr" to utsMapOf("default" to ""),
            "pb" to utsMapOf("default" to ""),
            "pl" to utsMapOf("default" to ""),
            "margin" to utsMapOf("default" to null),
            "mt" to utsMapOf("default" to ""),
            "mr" to utsMapOf("default" to ""),
            "mb" to utsMapOf("default" to ""),
            "ml" to utsMapOf("default" to ""),
            "color" to utsMapOf("type" to "String", "default" to null),
            "bold" to utsMapOf("type" to "Boolean", "default" to false),
            "corner" to utsMapOf("type" to utsArrayOf("Number", "String"), "default" to 4),
            "width" to utsMapOf("type" to utsArrayOf("Number", "String"), "default" to 0),
            "height" to utsMapOf("type" to utsArrayOf("Number", "String"), "default" to 0),
            "plain" to utsMapOf("type" to "Boolean", "default" to false),
            "direction" to utsMapOf("type" to "String", "default" to "row"),
            "gradientDirection" to utsMapOf("type" to "String", "default" to "right"),
            "auto" to utsMapOf("type" to "Boolean", "default" to false),
            "icon" to utsMapOf("type" to "String", "default" to ""),
            "path" to utsMapOf("type" to "String", "default" to ""),
            "stopPropagation" to utsMapOf("type" to "Boolean", "default" to false),
            "wrapperComponent" to utsMapOf("type" to "String", "default" to "button"),
            "loading" to utsMapOf("type" to "Boolean", "default" to false),
            "throttleTime" to utsMapOf("type" to "Number", "default" to 0),
            "feedbackTime" to utsMapOf("type" to "Number", "default" to 0),
            "testId" to utsMapOf("type" to "String", "default" to ""),
            "fontColor" to utsMapOf("type" to "String", "default" to "#ffffff"),
            "borderColor" to utsMapOf("type" to "String", "default" to "#d6d7d9"),
            "backgroundColor" to utsMapOf("type" to "String", "default" to "#f8f8f9"),
            "disabledColor" to utsMapOf("type" to "String", "default" to "#6d788b")
        ))
        /**
         * Lists every prop in the schema except wrapperStyle.
         */
        var propsNeedCastKeys = utsArrayOf(
            "wrapperClass",
            "theme",
            "text",
            "colors",
            "size",
            "fontSize",
            "disabled",
            "hover",
            "padding",
            "pt",
            "pr",
            "pb",
            "pl",
            "margin",
            "mt",
            "mr",
            "mb",
            "ml",
            "color",
            "bold",
            "corner",
            "width",
            "height",
            "plain",
            "direction",
            "gradientDirection",
            "auto",
            "icon",
            "path",
            "stopPropagation",
            "wrapperComponent",
            "loading",
            "throttleTime",
            "feedbackTime",
            "testId",
            "fontColor",
            "borderColor",
            "backgroundColor",
            "disabledColor"
        )
        /**
         * The only events this component emits: click from gen_click_fn and longpress from
         * gen_longpress_fn.
         */
        var emits = utsArrayOf(
            "click",
            "longpress"
        )
        /**
         * Computed once, on first access, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ));
        }
        /**
         * Only the root class is styled: opacity 1 at rest and 0.8 while pressed, which gives the
         * tap feedback.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("root" to utsMapOf("" to utsMapOf("opacity" to 1, "opacity:active" to 0.8)));
            }
    }
}

/**
 * Top-level handle to the component built from this class through CreateVueComponent.
 */
val GenUniModulesUxFrameComponentsUxButtonUxButtonClass = io.dcloud.uniapp.vue.CreateVueComponent(GenUniModulesUxFrameComponentsUxButtonUxButton::class.java)
