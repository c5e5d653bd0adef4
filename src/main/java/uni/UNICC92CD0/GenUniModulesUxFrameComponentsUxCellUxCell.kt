/*
 * Defines a list-cell UI component. Its props are declared twice: once as properties delegated to
 * `$props`, and once as the companion's props map with types and defaults. At setup, the props
 * feed a set of computed values. Some computeds take others as inputs: backgroundColor feeds
 * style; borderColor and padding feed bodyStyle; fontSize and fontColor feed titleStyle; the
 * summary and label sizes and colours feed their style maps. All of these, plus the click handler,
 * go to UxCellBodyBuilder, whose result setup returns. The module-level value at the end turns the
 * class into a component factory.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf

/**
 * Each property reads and writes through the instance's `$props` delegate, so the Kotlin type
 * declared here must agree with the "type" and "default" in the companion's props map, or the cast
 * at read time fails.
 */
open class GenUniModulesUxFrameComponentsUxCellUxCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var hot: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var title: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var size: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var color: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var darkColor: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var bold: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var titleStyle: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var summary: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var summaryColor: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var summarySize: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var summaryStyle: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var label: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var labelSize: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var labelColor: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var labelBold: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var labelStyle: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var placeholder: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var placeholderSize: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var placeholderColor: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var placeholderDark: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var placeholderStyle: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var icon: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var iconColor: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var iconSize: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var iconStyle: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var rightIcon: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var rightArrow: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var rightIconStyle: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var customFont: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var customFamily: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var background: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var backgroundDark: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var border: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var borderColor: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var borderDarkColor: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var minHeight: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var height: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var padding: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var center: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var required: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var path: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var hover: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var disabled: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var show: Boolean by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var margin: UTSArray<Any> by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var mt: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var mr: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var mb: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var ml: Any by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    open var xstyle: UTSArray<Any> by `$props`
    companion object {
        /**
         * Joins the UxCellSetup* computed pieces to the render UxCellBodyBuilder. A tap on an enabled
         * cell emits "click" and opens "path" when one is set.
         */
        public var setup: (__props: GenUniModulesUxFrameComponentsUxCellUxCell) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside an active component instance.
            // The instance is kept so the click handler can emit later.
            val ins = getCurrentInstance()!!
            // computed receives the UxCellSetup* object as its getter, so each value is recomputed
            // from the current props when read after a prop change.
            val backgroundColor = computed(UxCellSetupBackgroundColor(__props))
            val borderColor = computed(UxCellSetupBorderColor(__props))
            val padding = computed(UxCellSetupPadding(__props))
            val fontSize = computed(UxCellSetupFontSize(__props))
            val fontColor = computed(UxCellSetupFontColor(__props))
            // Takes the backgroundColor computed itself, not its value, so backgroundColor must be
            // declared above; the same holds for the inputs of bodyStyle and titleStyle.
            val style = computed(UxCellSetupStyle(__props, backgroundColor))
            val bodyStyle = computed(UxCellSetupBodyStyle(__props, borderColor, padding))
            val titleStyle = computed(UxCellSetupTitleStyle(__props, fontSize, fontColor))
            val summarySize = computed(UxCellSetupSummarySize(__props))
            val summaryColor = computed(UxCellSetupSummaryColor(__props))
            val labelSize = computed(UxCellSetupLabelSize(__props))
            val labelColor = computed(UxCellSetupLabelColor(__props))
            // Keys use CSS hyphen form. For example, summarySize 12 and summaryColor "#999" give
            // "font-size" set to `$ux`.util.addUnit(12) and "color" set to "#999".
            val summaryStyle = computed(fun(): Map<String, Any> = utsMapOf("font-size" to `$ux`.util.addUnit(summarySize.value), "color" to summaryColor.value))
            // labelBold true maps to "font-weight" "bold" and false maps to "normal". Size and
            // colour come from the labelSize and labelColor computeds, as in summaryStyle.
            val labelStyle = computed(fun(): Map<String, Any> = utsMapOf("font-size" to `$ux`.util.addUnit(labelSize.value), "color" to labelColor.value, "font-weight" to (if (__props.labelBold) "bold" else "normal")))
            val xlabelStyle = computed(UxCellSetupXlabelStyle(__props))
            val hoverClass = computed(UxCellSetupHoverClass(__props))
            // Traced cases: rightIcon "close" gives "close" whatever rightArrow is. rightIcon ""
            // with rightArrow true gives "arrowright". rightIcon "" with rightArrow false gives
            // "", which means no icon name.
            val rightIcon = computed(fun(): String = if (__props.rightIcon != "") __props.rightIcon else if (__props.rightArrow) "arrowright" else "")
            // Local function, so it closes over ins and __props. It is handed to the builder as a
            // function reference rather than being called here.
            fun click(event: UniPointerEvent) {
                // Checked first, so a disabled cell neither notifies the parent nor navigates.
                if (__props.disabled) return
                // The parent's listener is called with the raw pointer event before any navigation
                // is started.
                ins.emit("click", event)
                // Navigation happens only for a non-empty path. Any failure of navigateTo is not
                // handled here, since no callbacks are set in the options.
                if (__props.path != "") uni_navigateTo(NavigateToOptions(url = __props.path))
            }
            // Passes the computed refs and the click reference, not unwrapped values. Whatever the
            // builder returns becomes setup's result.
            return UxCellBodyBuilder(__props, style, hoverClass, ::click, bodyStyle, titleStyle, summaryStyle, labelStyle, xlabelStyle, rightIcon)
        };
        
        /**
         * Matches the "ux-cell" key of the root style rule in getStyles0.
         */
        public var name: String = "ux-cell";
        
        /**
         * Built once, on first access, by getStyles0, then reused for every instance.
         */
        public val styles: Map<String, Map<String, Map<String, Any>>> by lazy { getStyles0() };
        
        /**
         * Attributes the parent sets that are not declared as props fall through to the root
         * element.
         */
        public var inheritAttrs: Boolean = true;
        
        public var inject: Map<String, Map<String, Any?>> = utsMapOf();
        
        /**
         * Declares "click" as the only event, with no validator, which matches the single emit in
         * the click handler.
         */
        public var emits: Map<String, Any?> = utsMapOf("click" to null);
        
        /**
         * normalizePropsOptions receives the raw map of names to type and default. The Array props
         * use functions as defaults so that each instance builds its own array. padding is the
         * only default below zero.
         */
        public var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("hot" to utsMapOf("type" to "Boolean", "default" to false), "title" to utsMapOf("type" to "String", "default" to ""), "size" to utsMapOf("default" to 0), "color" to utsMapOf("type" to "String", "default" to ""), "darkColor" to utsMapOf("type" to "String", "default" to ""), "bold" to utsMapOf("type" to "Boolean", "default" to false), "titleStyle" to utsMapOf("type" to "String", "default" to ""), "summary" to utsMapOf("type" to "String", "default" to ""), "summaryColor" to utsMapOf("type" to "String", "default" to ""), "summarySize" to utsMapOf("default" to 0), "summaryStyle" to utsMapOf("type" to "String", "default" to ""), "label" to utsMapOf("type" to "String", "default" to ""), "labelSize" to utsMapOf("default" to 0), "labelColor" to utsMapOf("type" to "String", "default" to ""), "labelBold" to utsMapOf("type" to "Boolean", "default" to false), "labelStyle" to utsMapOf("type" to "String", "default" to ""), "placeholder" to utsMapOf("type" to "String", "default" to ""), "placeholderSize" to utsMapOf("default" to 0), "placeholderColor" to utsMapOf("type" to "String", "default" to ""), "placeholderDark" to utsMapOf("type" to "String", "default" to ""), "placeholderStyle" to utsMapOf("type" to "String", "default" to ""), "icon" to utsMapOf("type" to "String", "default" to ""), "iconColor" to utsMapOf("type" to "String", "default" to ""), "iconSize" to utsMapOf("default" to 0), "iconStyle" to utsMapOf("type" to "String", "default" to ""), "rightIcon" to utsMapOf("type" to "String", "default" to ""), "rightArrow" to utsMapOf("type" to "Boolean", "default" to true), "rightIconStyle" to utsMapOf("type" to "String", "default" to ""), "customFont" to utsMapOf("type" to "String", "default" to ""), "customFamily" to utsMapOf("type" to "String", "default" to ""), "background" to utsMapOf("type" to "String", "default" to ""), "backgroundDark" to utsMapOf("type" to "String", "default" to ""), "border" to utsMapOf("type" to "Boolean", "default" to true), "borderColor" to utsMapOf("type" to "String", "default" to ""), "borderDarkColor" to utsMapOf("type" to "String", "default" to ""), "minHeight" to utsMapOf("default" to 0), "height" to utsMapOf("default" to 40), "padding" to utsMapOf("default" to -1), "center" to utsMapOf("type" to "Boolean", "default" to false), "required" to utsMapOf("type" to "Boolean", "default" to false), "path" to utsMapOf("type" to "String", "default" to ""), "hover" to utsMapOf("type" to "Boolean", "default" to true), "disabled" to utsMapOf("type" to "Boolean", "default" to false), "show" to utsMapOf("type" to "Boolean", "default" to true), "margin" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<Any> {
            return utsArrayOf()
        }), "mt" to utsMapOf("default" to 0), "mr" to utsMapOf("default" to 0), "mb" to utsMapOf("default" to 0), "ml" to utsMapOf("default" to 0), "xstyle" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<Any> {
            return utsArrayOf()
        })));
        
        /**
         * Lists the same fifty keys, in the same order, as the props map above, so every prop is
         * marked for casting to its declared Kotlin type.
         */
        public var propsNeedCastKeys: UTSArray<String> = utsArrayOf("hot", "title", "size", "color", "darkColor", "bold", "titleStyle", "summary", "summaryColor", "summarySize", "summaryStyle", "label", "labelSize", "labelColor", "labelBold", "labelStyle", "placeholder", "placeholderSize", "placeholderColor", "placeholderDark", "placeholderStyle", "icon", "iconColor", "iconSize", "iconStyle", "rightIcon", "rightArrow", "rightIconStyle", "customFont", "customFamily", "background", "backgroundDark", "border", "borderColor", "borderDarkColor", "minHeight", "height", "padding", "center", "required", "path", "hover", "disabled", "show", "margin", "mt", "mr", "mb", "ml", "xstyle");
        
        /**
         * No child components are registered locally, so any tags the builder renders must resolve
         * elsewhere.
         */
        public var components: Map<String, CreateVueComponent> = utsMapOf();
        
        /**
         * Keys are class names. Each rule is passed through padStyleMapOf, and the body rule adds
         * 15 of horizontal margin inside the row-centred root.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return utsMapOf("ux-cell" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "ux-cell__body" to padStyleMapOf(utsMapOf("flex" to 1, "marginTop" to 0, "marginRight" to 15, "marginBottom" to 0, "marginLeft" to 15, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "ux-cell__body__icon" to padStyleMapOf(utsMapOf("marginRight" to 10)), "ux-cell__body__icon--right" to padStyleMapOf(utsMapOf("marginLeft" to 8)), "ux-cell__body__title" to padStyleMapOf(utsMapOf("color" to "#333333", "fontSize" to 14)), "ux-cell__body__summary" to padStyleMapOf(utsMapOf("color" to "#333333", "fontSize" to 9, "marginTop" to 2)), "ux-cell__body__label" to padStyleMapOf(utsMapOf("color" to "#333333", "fontSize" to 14, "textAlign" to "right")), "ux-cell__body__star" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#FF0000", "marginLeft" to 5)), "ux-cell__hover" to padStyleMapOf(utsMapOf("!backgroundColor" to "#F0F0F0")), "ux-cell__hover--dark" to padStyleMapOf(utsMapOf("!backgroundColor" to "#666666")), "ux-col-left" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-start")), "ux-row-left" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "ux-row-right" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "ux-row-center" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")));
        }
    }
}

/**
 * Creates the component factory from the class once, at file load, for registration and use by
 * other code.
 */
val GenUniModulesUxFrameComponentsUxCellUxCellClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxCellUxCell::class.java)
