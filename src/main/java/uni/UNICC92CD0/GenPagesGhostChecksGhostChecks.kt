/*
 * Builds a page whose content comes from the chatMasks cloud object, with three tabs, page-based
 * paging and a footer status label. Setup creates the cloud object client once, then the reactive
 * refs for the active tab, page number, list and end flag. It hands those same refs to the load
 * handler, chooseTab, cancelCheck and the reload action, so they all work on one shared list and
 * one paging state. The returned render function wraps chooseTab into per-tab actions and passes
 * the refs to GhostChecksBody, whose output becomes the page's rendering. Styles come from a
 * lazily read shared map, and styles0 is an inline map that is rebuilt on each read.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.computed
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions
import io.dcloud.unicloud.uniCloud

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page subclass with no members beyond its constructor and companion; the constructor only
 * forwards the component instance and renderer to Page.
 */
open class GenPagesGhostChecksGhostChecks : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesGhostChecksGhostChecks) -> Any? = fun(__props): Any? {
            // One client, with customUI set, is shared by the load, tab, cancel and reload paths
            // below, so every request goes through the same instance.
            val chatMasksObj = uniCloud.importObject("chatMasks", UniCloudImportObjectOptions(customUI = true), GenCloudObjChatMasks::class.java)
            // Strings pass through unchanged. Any other value is an avatar object, read for its url.
            fun getUrlString(url: Any?): String {
                return if (UTSAndroid.`typeof`(url) === "string") {
                    url as String
                } else {
                    // A null value fails at the non-null assertion here before GetUrlString is
                    // ever called.
                    GetUrlString(url!!)
                }
            }
            // Tab index and page number both start at 1; OnLoadHandler fetches with these same
            // literal values, so the first load matches this starting state.
            val defaultActive: Ref<Number> = ref(1)
            val currentPage: Ref<Number> = ref(1)
            // Starts empty; this same ref goes to every fetch path and to the body, so a change
            // made by one is visible to the others.
            val dataList: Ref<UTSArray<ListItem1>> = ref(utsArrayOf())
            val isEnded: Ref<Boolean> = ref(false)
            // Registered before loading and loadingError exist and without them, so the first
            // fetch never receives those refs; only chooseTab does.
            onLoad(OnLoadHandler(currentPage, isEnded, chatMasksObj, dataList, ::getUrlString))
            val loading = ref(false)
            val loadingError = ref("")
            // Priority is loading, then end of list, then the error text: with loading and isEnded
            // both true the loading label wins, and with both false and no error the footer shows
            // an empty string.
            val loadingText = computed<String>(fun(): String = if (loading.value) "加载中..." else if (isEnded.value) "没有更多了" else loadingError.value)
            // Built once per setup rather than per render, so its captured refs remain the same
            // objects for the life of the page.
            val chooseTab = ChooseTabLambda(loading, isEnded, loadingError, defaultActive, currentPage, chatMasksObj, dataList, ::getUrlString)
            val cancelCheck = CancelCheckLambda(chatMasksObj, currentPage, isEnded, dataList, ::getUrlString)
            // Render function: the tab buttons and the reload action are created per render
            return fun(): Any? {
                // Each wrapper calls chooseTab with a fixed index: 1, 2 and 3.
                val selectTabOne = SelectTabOne(chooseTab)
                val selectTabTwo = SelectTabTwo(chooseTab)
                val selectTabThree = SelectTabThree(chooseTab)
                // Reads defaultActive and currentPage only when invoked, so it refetches whichever
                // tab and page are current at that moment.
                val reloadAction = ReloadAction(defaultActive, currentPage, isEnded, chatMasksObj, dataList, ::getUrlString)
                // GhostChecksBody is built and called at once; it receives the refs themselves
                // rather than their values, so it reads the latest state on each render.
                return GhostChecksBody(defaultActive, dataList, loadingText, chooseTab, currentPage, isEnded, chatMasksObj, ::getUrlString, cancelCheck)()
            }
        }
        // Resolved from the shared style map on first access and cached after that.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenPagesGhostChecksGhostChecksStyles }
        // Unlike styles, this getter builds a new map on every read.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("body-container" to padStyleMapOf(utsMapOf("flex" to 1, "marginTop" to "20rpx")), "search-bar" to padStyleMapOf(utsMapOf("width" to "690rpx", "height" to "80rpx", "backgroundColor" to "#242424", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "flexDirection" to "row", "alignItems" to "center", "position" to "fixed", "top" to "10rpx", "left" to "27rpx", "zIndex" to 2)), "search-bar-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "width" to "auto", "lineHeight" to "80rpx", "marginLeft" to "24rpx", "marginRight" to "18rpx")), "search-bar-input" to padStyleMapOf(utsMapOf("color" to "#FFFFFF")), "btn-group" to padStyleMapOf(utsMapOf("width" to "100%", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "flexDirection" to "row", "justifyContent" to "space-between", "position" to "relative")), "main-btn" to padStyleMapOf(utsMapOf("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom right, #1a1a1a, #1a1a1a)", "width" to "32%", "height" to "60rpx")), "submit" to padStyleMapOf(utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "rgba(0,0,0,0)", "!color" to "#ffffff", "fontWeight" to "bold", "fontSize" to 15)), "send-btn-active" to padStyleMapOf(utsMapOf("backgroundImage" to "linear-gradient(to bottom right, #383838, #383838)")), "list" to padStyleMapOf(utsMapOf("marginTop" to "40rpx", "flex" to 1)), "list-item" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginTop" to "15rpx", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx", "height" to "250rpx")), "list-item-icon" to padStyleMapOf(utsMapOf("position" to "relative", "overflow" to "hidden", "backgroundColor" to "#242424", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "list-item-icon-image" to padStyleMapOf(utsMapOf("width" to "140rpx", "height" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "list-item-fill" to padStyleMapOf(utsMapOf("flex" to 1, "marginLeft" to "20rpx", "marginRight" to "20rpx", "position" to "relative")), "list-item-cancel" to padStyleMapOf(utsMapOf("width" to "80rpx", "height" to "80rpx", "position" to "relative", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "top" to "50%", "transform" to "translateY(-40rpx)", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundImage" to "linear-gradient(to bottom right, #1a1a1a, #1a1a1a)")), "title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "marginBottom" to "10rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "description-text" to padStyleMapOf(utsMapOf("fontSize" to "24rpx", "color" to "#666666", "lineHeight" to "24rpx", "height" to "96rpx", "paddingTop" to "5rpx", "paddingRight" to 0, "paddingBottom" to "5rpx", "paddingLeft" to 0, "textOverflow" to "ellipsis")), "tag-list" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginTop" to 5)), "tag-item" to padStyleMapOf(utsMapOf("fontSize" to 12, "backgroundColor" to "#EFF9F0", "color" to "#639069", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginRight" to 5, "paddingTop" to 2, "paddingRight" to 5, "paddingBottom" to 2, "paddingLeft" to 5)), "update-date" to padStyleMapOf(utsMapOf("marginTop" to "10rpx", "position" to "absolute", "bottom" to 0, "flexDirection" to "row", "justifyContent" to "space-between", "width" to "100%")), "update-date-text" to padStyleMapOf(utsMapOf("fontSize" to "20rpx", "color" to "#888888")), "update-date-value" to padStyleMapOf(utsMapOf("fontSize" to "20rpx", "color" to "#777777", "marginLeft" to "10rpx")), "author" to padStyleMapOf(utsMapOf("fontSize" to "20rpx", "color" to "#FFFFFF", "marginLeft" to "auto")), "loading" to padStyleMapOf(utsMapOf("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "loading-text" to padStyleMapOf(utsMapOf("textAlign" to "center", "color" to "#FFFFFF")), "flex-row" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "btn-active" to padStyleMapOf(utsMapOf("backgroundImage" to "linear-gradient(to bottom right, #383838, #383838)")))
            }
        // Component options: attributes pass through, and no injections, events, props or child
        // components are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Component descriptor for this page, made from its Java class.
 */
val GenPagesGhostChecksGhostChecksClass = CreateVueComponent(GenPagesGhostChecksGhostChecks::class.java)
