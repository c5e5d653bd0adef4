/*
 * Shows the current user's private list of bots, loaded page by page from the chatMasks cloud
 * object, with search, pull-to-refresh, infinite scroll, deletion and a way into a detail page.
 * All the logic lives in the setup function. Reactive refs hold the list, the next page number,
 * and the loading and end flags, and each handler changes them before or after calling getBotList,
 * the single fetch path. getBotList replaces the list when page is 1 and appends otherwise, so any
 * handler that wants a fresh list first resets page to 1. The render function returned by setup
 * reads those refs to draw either one swipeable row per bot or an empty placeholder.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.stopPullDownRefresh
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose behaviour comes from the companion's setup function. The constructor only
 * passes the component instance and renderer on to Page.
 */
open class GenPagesBotListBotList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It builds the state and handlers as closures, then returns
         * the render function, which reads that shared state on each render.
         */
        @Suppress("WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
        var setup = fun(__props: GenPagesBotListBotList): Any? {
            val _ins = getCurrentInstance()!!
            val _ctx = _ins.proxy as GenPagesBotListBotList
            val _cache = _ins.renderCache
            // Proxy for the chatMasks cloud object. Each server call on this page goes through it:
            // getBotList for paging and deleteBot for removal.
            val masks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
            // Number of the next page to request. It starts at 1 and is moved forward by
            // getBotList after each successful fetch.
            val page = ref<Number>(1)
            // Set from the server's has_more flag. Once true, loadMore stops asking for pages and
            // page no longer advances.
            val isEnded = ref<Boolean>(false)
            val loading = ref<Boolean>(false)
            val navType = ref("")
            val botsList = ref<UTSArray<Bot>>(UTSArray<Bot>())
            // Reads the logged-in user's _id from the shared state1.userInfo, so each fetch uses
            // the current value without passing it around.
            val userId = computed<Any?>(fun(): Any? {
                return state1.userInfo["_id"]
            }
            )
            // Two modes. With an id, it may only drop that bot locally. Otherwise it fetches
            // page.value and merges the result, then calls loadComplete only when the fetch
            // succeeds. Callers that must always finish their work do so themselves.
            val getBotList = fun(loadComplete: (() -> Unit)?, id: String?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A bot that is still listed under this id was just deleted: drop it locally
                    if (botsList.value.findIndex(fun(x: Bot): Boolean {
                            // When id is null, only a bot whose _id is null would match here, so
                            // normal fetch calls go on to the server.
                            return x._id == id
                        }
                        ) == -1) {
                    } else {
                        botsList.value = botsList.value.filter(fun(x: Bot): Boolean {
                            return x._id != id
                        }
                        )
                        // Returns before the fetch, so a deletion never reloads from the server.
                        // The page stays at whatever deleteBot set it to.
                        return@w
                    }
                    // Sends the user id, the current page, the number 10 and versionInfo's
                    // versionCode. An exception from the call rejects the returned promise.
                    val result = await(masks.getBotList(userId.value, page.value, 10, versionInfo["versionCode"]))
                    // Each value goes through a JSON round trip to become a typed value. A missing
                    // field ends up null, and the !! then throws, rejecting the promise.
                    val hasMore = JSON.parse<Boolean>(JSON.stringify(result.getBoolean("has_more")))!!
                    val current_page = JSON.parse<Number>(JSON.stringify(result.getNumber("current_page")))!!
                    val data = JSON.parse<UTSArray<Bot>>(JSON.stringify(result.getArray<Bot>("data")))!!
                    isEnded.value = !hasMore
                    console.log(data.length)
                    // Page 1 replaces the list, as on the first load, a refresh or after clearing
                    // the search. Later pages are appended in order.
                    if (numberEquals(page.value, 1)) {
                        botsList.value = data
                    } else {
                        botsList.value = botsList.value.concat(data)
                    }
                    // If the server reports current_page 2 with has_more true, page becomes 3.
                    // With has_more false, page stays 2, and isEnded blocks further loads.
                    page.value = if (!isEnded.value) Math.floor(current_page + 1) else current_page
                    if (loadComplete != null) {
                        loadComplete()
                    }
                }
                )
            }
            // Deletes on the server, resets page to 1 and then removes the bot from the local list
            // through getBotList's id branch. Because page is now 1, the next fetch from loadMore
            // replaces the list instead of appending to it.
            val deleteBot = fun(id: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val result = await(masks.deleteBot(id))
                    page.value = 1
                    return@w getBotList(null, id)
                }
                )
            }
            // Filters only the bots already loaded, matching by substring of bot_name. The filter
            // is destructive, so narrowing again works on the already reduced list. Clearing the
            // input, handled in handleInput, reloads from page 1 to restore the full list.
            // ux-input emits its text (a String) with "confirm" and "input".
            val handleConfirm = fun(value: String){
                botsList.value = botsList.value.filter(fun(item: Bot): Boolean {
                    return item.bot_name.includes(value)
                }
                )
            }
            // Any non-empty text is ignored here; filtering only happens on confirm. An empty
            // value resets page so the fetch restores the unfiltered first page.
            val handleInput = fun(value: String){
                if (value == "") {
                    page.value = 1
                    getBotList(null, null)
                }
            }
            // The loading flag is held while a page fetch is pending, so together with isEnded it
            // stops repeated fetches when the list scrolls to the bottom.
            val loadMore = fun(){
                if (!loading.value && !isEnded.value) {
                    loading.value = true
                    // The finally clears the loading flag even when the fetch throws. Without it,
                    // a single failure would block every later loadMore.
                    wrapUTSPromise(suspend w@{
                        try {
                            await(getBotList(null, null))
                        } finally {
                            loading.value = false
                        }
                    }
                    )
                }
            }
            // Resets page so the fetch replaces the list instead of appending. An error is only
            // logged, and loadComplete is called after the try either way.
            val refreshData = fun(loadComplete: () -> Unit){
                page.value = 1
                wrapUTSPromise(suspend w@{
                    try {
                        await(getBotList(null, null))
                    } catch (e: Throwable) {
                        console.error(e)
                    }
                    loadComplete()
                }
                )
            }
            // Hands the tapped bot to setCurrentBot before navigating, so the detail page is
            // opened with that bot already stored.
            val openBotDetail = fun(bot: Bot){
                setCurrentBot(bot)
                navigateTo(NavigateToOptions(url = "/pages/bot-detail/bot-detail", animationType = "zoom-fade-out"))
            }
            // The pull-down indicator is stopped from the completion callback, which runs whether
            // the fetch succeeds or fails.
            onPullDownRefresh(fun(){
                refreshData(fun(){
                    stopPullDownRefresh()
                }
                )
            }
            )
            // avatar_file is untyped, so it is converted to a UTSJSONObject to read its url. A
            // missing url makes the !! throw during rendering.
            val getUrlString = fun(avatar: Any): String {
                return JSON.parse<UTSJSONObject>(JSON.stringify(avatar))!!.getString("url")!!
            }
            // A type query option is stored in navType, which decides the nav bar's back_num. The
            // first page is then fetched without awaiting it.
            onLoad(fun(options){
                if (options.getString("type") !== null) {
                    navType.value = options.getString("type")!!
                    console.log(navType.value)
                }
                getBotList(null, null)
            }
            )
            // Puts the paging state back to its start values when the page is left.
            onUnload(fun(){
                page.value = 1
                isEnded.value = false
                loading.value = false
            }
            )
            // Rebuilt on every render. The component lookups resolve the child components used
            // below by tag name.
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass)
                val _component_ux_input = resolveEasyComponent("ux-input", GenUniModulesUxFrameComponentsUxInputUxInputClass)
                val _component_cloud_image = resolveEasyComponent("cloud-image", GenUniModulesUniIdPagesXComponentsCloudImageCloudImageClass)
                val _component_ux_button = resolveEasyComponent("ux-button", GenUniModulesUxFrameComponentsUxButtonUxButtonClass)
                val _component_loading_more = resolveEasyComponent("loading-more", GenComponentsLoadingMoreLoadingMoreClass)
                return _cE(Fragment, null, utsArrayOf(
                    _cV(_component_status_bar),
                    _cV(_component_nav_bar, utsMapOf("title" to "灵体簿(私密)", "back_num" to if (unref(navType) == "pure") {
                        0
                    } else {
                        3
                    }), null, 8, utsArrayOf(
                        "back_num"
                    )),
                    _cE("view", utsMapOf("class" to "body-container"), utsArrayOf(
                        _cE("view", utsMapOf("class" to "search-bar"), utsArrayOf(
                            _cV(_component_ux_input, utsMapOf("prefix" to "search-outline", "placeholder" to "搜索", "shape" to "circle", "onInput" to handleInput, "onConfirm" to handleConfirm, "xstyle" to utsArrayOf(
                                "width: 100%"
                            )))
                        )),
                        _cE("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1", "margin-top" to "10rpx", "padding" to "30rpx"))), utsArrayOf(
                            if (!numberEquals(unref(botsList).length, 0)) {
                                // Reaching the bottom calls loadMore, which does nothing while a
                                // fetch is pending or after the last page.
                                _cE("list-view", utsMapOf("key" to 0, "scroll-y" to "true", "class" to "msg-list", "onScrolltolower" to loadMore), utsArrayOf(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(botsList), fun(item: Bot, index: Number, __index: Number?, _cached: Any?): Any {
                                        // Keyed by _id, so rows keep their identity when a
                                        // deletion or a new page changes the list.
                                        return _cE("list-item", utsMapOf("class" to "msg-list-item", "key" to item._id), utsArrayOf(
                                            _cE("scroll-view", utsMapOf("direction" to "horizontal", "style" to normalizeStyle(utsMapOf("width" to "100%")), "bounces" to true, "show-scrollbar" to false, "lower-threshold" to 160), utsArrayOf(
                                                _cE("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "width" to "840rpx"))), utsArrayOf(
                                                    _cE("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row")), "onClick" to fun(){
                                                        openBotDetail(item)
                                                    }), utsArrayOf(
                                                        _cV(_component_cloud_image, utsMapOf("src" to getUrlString(item.avatar_file), "width" to "84rpx", "height" to "84rpx", "mode" to "aspectFill"), null, 8, utsArrayOf(
                                                            "src"
                                                        )),
                                                        _cE("view", utsMapOf("class" to "msg-list-content"), utsArrayOf(
                                                            _cE("view", utsMapOf("class" to "msg-list-content-top"), utsArrayOf(
                                                                _cE("text", utsMapOf("class" to "msg-list-content-title"), toDisplayString(item.bot_name), 1),
                                                                _cE("text", utsMapOf("class" to "msg-list-content-time"))
                                                            )),
                                                            _cE("view", utsMapOf("class" to "msg-list-content-bottom"), utsArrayOf(
                                                                _cE("text", utsMapOf("class" to "msg-list-content-last"), toDisplayString(item.personality.trim().toString()), 1)
                                                            ))
                                                        ))
                                                    ), 12, utsArrayOf(
                                                        "onClick"
                                                    )),
                                                    _cE("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "auto", "flex-direction" to "row"))), utsArrayOf(
                                                        _cV(_component_ux_button, utsMapOf("theme" to "error", "text" to "删除", "style" to normalizeStyle(utsMapOf("height" to "84rpx", "justify-content" to "center", "padding" to "0px 30rpx")), "onClick" to fun(){
                                                            // The !! throws if a listed bot has no _id. The
                                                            // promise returned by deleteBot is not awaited, so
                                                            // the button does not wait for the server.
                                                            deleteBot(item._id!!)
                                                        }), null, 8, utsArrayOf(
                                                            "style",
                                                            "onClick"
                                                        ))
                                                    ), 4)
                                                ), 4)
                                            ), 4)
                                        ))
                                    }
                                    ), 128),
                                    _cE("list-item", utsMapOf("type" to 4), utsArrayOf(
                                        _cE("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "690rpx"))), utsArrayOf(
                                            _cV(_component_loading_more, utsMapOf("loading" to unref(loading), "isEnded" to unref(isEnded)), null, 8, utsArrayOf(
                                                "loading",
                                                "isEnded"
                                            ))
                                        ), 4),
                                        _cE("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "690rpx", "height" to "180rpx"))), null, 4)
                                    ))
                                ), 32)
                            } else {
                                // Shown when the list has zero bots, including before the first
                                // fetch completes and after a search that matches nothing.
                                _cE("view", utsMapOf("key" to 1, "class" to "no-msg-show"), utsArrayOf(
                                    _cE("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "transform" to "translateY(-50%)", "align-items" to "center", "justify-content" to "center"))), utsArrayOf(
                                        _cE("image", utsMapOf("src" to default1, "style" to normalizeStyle(utsMapOf("width" to "50%")), "mode" to "widthFix", "fade-show" to "true"), null, 4),
                                        _cE("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "暂无灵体数据", 4)
                                    ), 4)
                                ))
                            }
                        ), 4)
                    ))
                ), 64)
            }
        }
        ;
        /**
         * Built once, on first use, by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                utsArrayOf(styles0),
                utsArrayOf(GenApp.styles)
            )
        }
        /**
         * A getter, so every access builds a fresh map. The lazy styles above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "body-container" to padStyleMapOf(utsMapOf("flex" to 1, "position" to "relative")),
                    "search-bar" to padStyleMapOf(utsMapOf("width" to "90%", "height" to "auto", "marginTop" to "20rpx", "marginBottom" to "10rpx", "flexDirection" to "row", "alignItems" to "center", "position" to "relative", "left" to "5%")),
                    "search-bar-text" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "width" to "auto", "lineHeight" to "80rpx", "marginLeft" to "24rpx", "marginRight" to "18rpx")),
                    "search-bar-input" to padStyleMapOf(utsMapOf("color" to "#FFFFFF")),
                    "no-msg-show" to padStyleMapOf(utsMapOf("flex" to 1, "justifyContent" to "center", "alignItems" to "center")),
                    "msg-list" to padStyleMapOf(utsMapOf("flex" to 1, "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)),
                    "msg-list-item" to padStyleMapOf(utsMapOf("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "flexDirection" to "row", "justifyContent" to "space-between")),
                    "msg-list-content" to padStyleMapOf(utsMapOf("boxSizing" to "border-box", "paddingLeft" to "30rpx", "width" to "606rpx", "justifyContent" to "center")),
                    "msg-list-content-top" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")),
                    "msg-list-content-title" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "width" to "320rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "msg-list-content-time" to padStyleMapOf(utsMapOf("color" to "#6a6a6a")),
                    "msg-list-content-bottom" to padStyleMapOf(utsMapOf("width" to "495rpx", "marginTop" to "10rpx", "maxHeight" to "35rpx", "overflow" to "hidden")),
                    "msg-list-content-last" to padStyleMapOf(utsMapOf("color" to "#929292", "fontSize" to 16, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"))
                )
            }
        /**
         * Static component options. The page declares no props, emits, injections or local
         * components, so each of these is empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Wraps the page class as a component definition that can be registered with the framework.
 */
val GenPagesBotListBotListClass = CreateVueComponent(GenPagesBotListBotList::class.java)
