/*
 * Declares the msg page as a Page subclass whose companion object holds the options the framework
 * reads for it. These are the setup function, the stylesheet, and empty inject, emits, props and
 * components registries. The stylesheet merges this page's class styles with the app-wide styles.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesMsgMsg : Page {
    /**
     * Passes the component instance and renderer straight to Page, with no other setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Defaults to the setup1 function reference; as a var it can be reassigned.
         */
        var setup: (GenPagesMsgMsg) -> Any? = ::setup1
        /**
         * Computed once, on first read, by normalizing styles0 together with GenApp.styles; later
         * reads reuse that same result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        /**
         * A getter rather than a stored value, so each read builds a fresh map from class selector
         * to padded style map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Lengths are in rpx, so the 750rpx list spans the full design width. The search
                // bar is fixed with zIndex 2 so it layers over the list. Titles and last-message
                // text clip to one line with an ellipsis.
                return utsMapOf("search-bar" to padStyleMapOf(utsMapOf("width" to "690rpx", "height" to "80rpx", "marginTop" to "60rpx", "backgroundColor" to "#242424", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "flexDirection" to "row", "alignItems" to "center", "position" to "fixed", "left" to "27rpx", "zIndex" to 2)), "search-bar-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "width" to "auto", "lineHeight" to "80rpx", "marginLeft" to "24rpx", "marginRight" to "18rpx")), "search-bar-input" to padStyleMapOf(utsMapOf("color" to "#FFFFFF")), "no-msg-show" to padStyleMapOf(utsMapOf("flex" to 1, "justifyContent" to "center", "alignItems" to "center")), "msg-list" to padStyleMapOf(utsMapOf("height" to "100%", "width" to "750rpx")), "msg-list-item" to padStyleMapOf(utsMapOf("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "msg-list-content" to padStyleMapOf(utsMapOf("boxSizing" to "border-box", "paddingLeft" to "30rpx", "marginRight" to "10rpx", "width" to "606rpx", "justifyContent" to "center")), "msg-list-content-top" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")), "msg-list-content-title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "width" to "320rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "msg-list-content-time" to padStyleMapOf(utsMapOf("color" to "#6a6a6a")), "msg-list-content-bottom" to padStyleMapOf(utsMapOf("width" to "495rpx", "marginTop" to "16rpx")), "msg-list-content-last" to padStyleMapOf(utsMapOf("color" to "#929292", "fontSize" to 16, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        /**
         * The page declares no props, so both the options map and propsNeedCastKeys are empty.
         */
        var props: Map<String, Map<String, Any>> = normalizePropsOptions(utsMapOf(
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
