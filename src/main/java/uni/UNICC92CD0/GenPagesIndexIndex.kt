/*
 * Defines the index page as a Page subclass whose companion object holds the component options:
 * the setup function, attribute inheritance, injections, emits, props, child components and
 * styles. Setup is bound to GenPagesIndexIndexSetup. Props are normalized from an empty map, and
 * the styles value is taken lazily from GenPagesIndexIndexStyles. styles0 builds a map from class
 * names to style properties. GenPagesIndexIndexClass wraps the class with CreateVueComponent so it
 * can be registered as a component.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesIndexIndex: Page {
    /**
     * Passes the component instance and renderer name unchanged to Page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) 
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        // The page's setup, render and styles are GenPagesIndexIndexSetup.kt, GenPagesIndexIndexBody.kt, GenPagesIndexIndexStyles.kt.
        var setup: (__props: GenPagesIndexIndex) -> Any? = GenPagesIndexIndexSetup
        // In Vue, true means attributes that are not declared as props fall through to the page's
        // root element.
        var inheritAttrs = true
        // An empty map means the page injects no provided values.
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        // An empty map means the page declares no emitted events.
        var emits: Map<String, Any?> = utsMapOf()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        // An empty map means no child components are registered locally on this page.
        var components: Map<String, CreateVueComponent> = utsMapOf()
        // Kotlin's lazy evaluates the delegate on first access and returns the cached map
        // afterwards; the default mode synchronizes that first evaluation.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenPagesIndexIndexStyles }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A new map is built on every access. Shorthands are expanded, so each border
                // radius is spelled out as four corners. The "submit" entry maps selector suffixes
                // to rules: "" is the base rule and ".disabled" the disabled state, which only
                // changes the text colour to #AAAAAA. "@TRANSITION" repeats char-card's transition
                // property and timing curve. A card that also carries "effect" transitions its
                // transform to scale(0.98) along that curve.
                return utsMapOf("swiper-item-img" to padStyleMapOf(utsMapOf("width" to "690rpx", "height" to "135rpx", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "scroll-view" to padStyleMapOf(utsMapOf("height" to "100%", "paddingBottom" to "330rpx")), "main" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "justifyContent" to "space-between")), "char-card" to padStyleMapOf(utsMapOf("height" to "540rpx", "width" to "334rpx", "marginBottom" to "20rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "position" to "relative", "transitionProperty" to "transform", "transitionTimingFunction" to "cubic-bezier(0.33,1,0.68,1)")), "effect" to padStyleMapOf(utsMapOf("transform" to "scale(0.98)")), "effect-mask" to padStyleMapOf(utsMapOf("backgroundColor" to "rgba(22,22,22,0.5)", "position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 10, "pointerEvents" to "none", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "char-image" to padStyleMapOf(utsMapOf("height" to "100%", "width" to "100%")), "mask-area" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "140rpx", "backgroundImage" to "linear-gradient(to top, black, rgba(0, 0, 0, 0.4))", "position" to "absolute", "bottom" to 0, "zIndex" to 4, "alignItems" to "flex-start", "justifyContent" to "space-around", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx")), "mask-area-title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "mask-area-desc" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "fontSize" to "22rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "mask-area-author" to padStyleMapOf(utsMapOf("color" to "#CCCCCC", "fontSize" to "16rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "no-msg-show" to padStyleMapOf(utsMapOf("flex" to 1, "justifyContent" to "center", "alignItems" to "center")), "submit" to utsMapOf("" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#ffffff", "fontWeight" to "bold", "fontSize" to 15), ".disabled" to utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#AAAAAA")), "main-btn" to padStyleMapOf(utsMapOf("borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom right, #1a1a1a, #1a1a1a)", "width" to "100%", "height" to "80rpx")), "send-btn-active" to padStyleMapOf(utsMapOf("backgroundImage" to "linear-gradient(to bottom right, #383838, #383838)")), "title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF")), "content" to padStyleMapOf(utsMapOf("alignItems" to "center", "width" to "100%", "height" to "100%")), "@TRANSITION" to utsMapOf("char-card" to utsMapOf("property" to "transform", "timingFunction" to "cubic-bezier(0.33,1,0.68,1)")))
            }
    }
}

/**
 * Component constructor created from the page class.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java)
