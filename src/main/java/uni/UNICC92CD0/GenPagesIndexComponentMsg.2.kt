/*
 * Declares a Vue component whose behaviour sits entirely in static options on its companion
 * object: the setup function, style tables, props, injections, emits and child components. A
 * top-level value wraps the class with CreateVueComponent so the framework can build instances
 * from it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesIndexComponentMsg : VueComponent {
    /**
     * Each instance only forwards its ComponentInternalInstance to VueComponent and keeps no state
     * of its own.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // The setup of the 消息 tab is GenPagesIndexComponentMsgSetup.kt (render GenPagesIndexComponentMsgSetupRender.kt).
        var setup: (__props: GenPagesIndexComponentMsg) -> Any? = GenPagesIndexComponentMsgSetup
        // Evaluated once on first access and cached after that, unlike styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenPagesIndexComponentMsgStyles
        }
        // This is a getter with no backing field, so every read builds new maps; each entry maps a
        // style class name to its padded property map.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // search-bar is centred horizontally: a 90% width plus a 5% left offset leaves 5%
                // free on each side. toUp and forDel share one colour, while normalUp and
                // normalDel differ.
                return utsMapOf(
                    "search-bar" to padStyleMapOf(utsMapOf("width" to "90%", "height" to "auto", "marginTop" to "20rpx", "marginBottom" to "10rpx", "flexDirection" to "row", "alignItems" to "center", "position" to "relative", "left" to "5%")),
                    "no-msg-show" to padStyleMapOf(utsMapOf("flex" to 1, "justifyContent" to "center", "alignItems" to "center")),
                    "msg-list" to padStyleMapOf(utsMapOf("flex" to 1, "width" to "750rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)),
                    "msg-list-item" to padStyleMapOf(utsMapOf("marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)),
                    "msg-list-content" to padStyleMapOf(utsMapOf("boxSizing" to "border-box", "paddingLeft" to "30rpx", "marginRight" to "10rpx", "width" to "606rpx", "justifyContent" to "center")),
                    "msg-list-content-top" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")),
                    "msg-list-content-title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "width" to "320rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "msg-list-content-time" to padStyleMapOf(utsMapOf("color" to "#6a6a6a")),
                    "msg-list-content-bottom" to padStyleMapOf(utsMapOf("width" to "495rpx", "marginTop" to "16rpx")),
                    "msg-list-content-last" to padStyleMapOf(utsMapOf("color" to "#929292", "fontSize" to 16, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "normalUp" to padStyleMapOf(utsMapOf("backgroundColor" to "#696969")),
                    "normalDel" to padStyleMapOf(utsMapOf("backgroundColor" to "#A52A2A")),
                    "toUp" to padStyleMapOf(utsMapOf("backgroundColor" to "#00FFFF")),
                    "forDel" to padStyleMapOf(utsMapOf("backgroundColor" to "#00FFFF"))
                )
            }
        var inheritAttrs: Boolean = true
        // With these maps empty, the component declares no injections, emitted events, props or
        // child components, and no prop keys need casting.
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenPagesIndexComponentMsgClass = CreateVueComponent(GenPagesIndexComponentMsg::class.java)
