package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesIndexComponentMsg : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesIndexComponentMsg) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val dataList = reactive(UTSArray<mask>())
            val page = ref<Number>(1)
            val pageSize = ref(20)
            val loading = ref<Boolean>(false)
            val onProgress = ref<Boolean>(false)
            val isEnded = ref<Boolean>(false)
            val scrollHeight = ref(0)
            // Runs during setup, before any lifecycle hook is registered.
            configAuth()
            onShow(fun(){
                emit("onMsgShow")
            }
            )
            // Returns [page, pageSize]. With the initial refs this is [1, 20].
            val LoadPageData = fun(): UTSArray<Number> {
                return utsArrayOf(
                    page.value,
                    pageSize.value
                )
            }
            fun initializeView(){
                // Passes the function itself rather than its result, so each call reads the page
                // and pageSize current at that time.
                emit("setLoadPage", LoadPageData)
                refresh(scrollHeight)
            }
            initializeView()
            onShareAppMessage(fun(_options: OnShareAppMessageOptions): ShareAppMessageReturn {
                return ShareAppMessageReturn(title = "软件疗法入门", imageUrl = "")
            }
            )
            val open: (String) -> Unit = ::go
            val unshiftToTop: (String) -> UTSPromise<Unit> = ::changeList
            val deleteItem: (String) -> UTSPromise<Unit> = ::deleteList
            fun removeItem(handleTap: () -> Unit, handleTap2Top: () -> Unit, handleDel: () -> Unit){
                val list = utsArrayOf(
                    "置顶会话",
                    "移除会话"
                )
                uni_showActionSheet(ShowActionSheetOptions(itemList = list, itemColor = "#ffffff", success = fun(res){
                    val tapIndex = res.tapIndex
                    // Index 0 matches "置顶会话" (pin), 1 matches "移除会话" (remove), and any other index
                    // falls back to opening the item.
                    when (tapIndex) {
                        0 -> 
                            handleTap2Top()
                        1 -> 
                            handleDel()
                        else -> 
                            handleTap()
                    }
                }
                , fail = fun(_err){
                    // If the sheet fails or is dismissed, the item is opened as if it had been
                    // tapped.
                    handleTap()
                }
                ))
            }
            // A var captured by the closures below, so handleItem and onShowEmit share one value.
            var dealIdx: Number = -1
            fun handleItem(dealedItem: Any){
                val idx = dataList.indexOf(dealedItem as mask)
                // dealIdx changes only when idx is below its current value, so starting from -1
                // only an index under -1 would be stored.
                if (idx.toDouble() < dealIdx.toDouble()) {
                    dealIdx = idx.toDouble()
                }
            }
            fun upDataList(callback: () -> Unit): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // This drains dataList from the end until pop() returns null, so the list is
                    // empty when the loop ends.
                    var dealedItem = dataList.pop()
                    while(dealedItem != null){
                        handleItem(dealedItem = dealedItem)
                        dealedItem = dataList.pop()
                    }
                    // Runs once, after the drain has finished, so it always sees an empty
                    // dataList.
                    callback()
                })
            }
            val flushList = fun(callback: () -> Unit){
                // onProgress is cleared only after the whole drain and callback have resolved.
                // Until then refreshData ignores new calls.
                upDataList(callback).then(fun(){
                        onProgress.value = false
                    }
                )
            }
            val useUploadData = fun(uData: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The incoming item goes to the front before the flush and sort run.
                    dataList.unshift(uData as mask)
                    flushList(fun(){
                        // Sorts newest first. For a.lastModify = 100 and b.lastModify = 300 the
                        // result is 200, which is positive, so b comes before a.
                        dataList.sort(fun(a: mask, b: mask): Number {
                            return b.lastModify - a.lastModify
                        }
                        )
                    }
                    )
                })
            }
            val onShowEmit = fun(){
                // Resets the index before asking for messages again, so handleItem starts from -1.
                dealIdx = -1
                emit("getMsg")
            }
            `$on`("upload_msg", useUploadData)
            val refreshData = fun(f: () -> Unit){
                // Blocks re-entry while a flush is still running, so overlapping "reloadList"
                // events cannot drain the list at the same time.
                if (onProgress.value) {
                    return 
                }
                onProgress.value = true
                flushList(f)
            }
            onLoad(fun(options: OnLoadOptions){
                // The socket is opened before the first "getMsg" request that onShowEmit emits.
                openSocket()
                onShowEmit()
                `$on`("upload_msg", useUploadData)
                `$on`("reloadList", refreshData)
                `$on`("onMsgShow", onShowEmit)
            }
            )
            val resetPageStatus = fun(){
                page.value = 1
                isEnded.value = false
                loading.value = false
            }
            // dealIdx is a Number, so its value at this moment (-1) is passed. Later changes to
            // the local var do not reach GetMsgData.
            val getData = GetMsgData(dataList, page, pageSize, onProgress, isEnded, loading, dealIdx)
            // A true flag from scroll2upper triggers a full reload through "onMsgShow". Otherwise
            // the next page is fetched with resetPageStatus as its callback.
            val scrollToLowEmit = fun(refreshTriggered: Boolean){
                if (refreshTriggered) {
                    emit("onMsgShow")
                } else {
                    getData(resetPageStatus)
                }
            }
            val scrollToUpEmit = fun(){
                // Clears the end flag so GetMsgData will fetch again on reaching the bottom.
                isEnded.value = false
                getData(resetPageStatus)
            }
            // Runs at the end of setup, before onLoad fires. The "reloadList" handler registered
            // in onLoad is therefore added after this removal.
            `$off`("reloadList")
            offLoad()
            return fun(): Any? {
                val _component_u_loading_page = resolveComponent("u-loading-page")
                val _component_u_loadmore = resolveComponent("u-loadmore")
                val _component_unicloud_db = resolveComponent("unicloud-db")
                return createVNode(_component_unicloud_db, null, utsMapOf("default" to withCtx(fun(re){
                    val __dataList: UTSArray<mask> = re.data as UTSArray<mask>;
                    // This loading comes from the unicloud-db slot and shadows the outer loading
                    // ref inside the render function.
                    val loading = re.loading
                    val pagination = re.pagination
                    return createElementVNode(Fragment, null, utsArrayOf(
                        createVNode(_component_u_loading_page, utsMapOf("loading" to unref(loading), "color" to "#00FFFF", "loading-mode" to "circle"), null, 8, utsArrayOf(
                            "loading"
                        )),
                        if (!loading) {
                            // The list is built only once the query has stopped loading. Before
                            // that only the loading page is shown.
                            createElementVNode(Fragment, null, utsArrayOf(
                                if (isNotEmpty(__dataList)) {
                                    createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                        createElementVNode("u-toast", utsMapOf("ref" to "uTokenRef"), null, 512),
                                        createElementVNode("u-modal", utsMapOf("ref" to "uModalRef"), null, 512),
                                        createVNode(unref(Mescroll), utsMapOf("height" to scrollHeight.value, "paddingTop" to "140rpx", "down" to utsMapOf("use" to false), "onScroll2lower" to scrollToUpEmit, "onScroll2upper" to scrollToLowEmit), utsMapOf("bottomLoad" to withCtx(fun(): UTSArray<Any> {
                                            // The load-more state is derived from the current
                                            // page, the page size and the number of items loaded.
                                            return utsArrayOf(
                                                createVNode(_component_u_loadmore, utsMapOf("status" to loadState(pagination.current!!, pagination.size, __dataList.length), "color" to "#ffffff", "load-text" to utsMapOf("loadmore" to "加载中...", "loading" to "加载中...", "nomore" to "无更多"), "bg-color" to "rgb(0,0,0,0)"), null, 8, utsArrayOf(
                                                    "status",
                                                    "load-text"
                                                ))
                                            )
                                        }
                                        ), "default" to withCtx(fun(): UTSArray<Any> {
                                            return utsArrayOf(
                                                createElementVNode("view", utsMapOf("class" to "msg-list"), utsArrayOf(
                                                    createElementVNode(Fragment, null, RenderHelpers.renderList(__dataList, fun(item): Any {
                                                        // Each handler captures the item's _id, so the
                                                        // action sheet acts on the row that raised
                                                        // "onRemove".
                                                        val handleTap = fun(){
                                                            open(item._id)
                                                        }
                                                        val handleTap2Top = fun(){
                                                            unshiftToTop(item._id)
                                                        }
                                                        val handleDel = fun(){
                                                            deleteItem(item._id)
                                                        }
                                                        // _id is the key, so rows keep their identity when
                                                        // the list is reordered.
                                                        return createElementVNode("view", utsMapOf("key" to item._id, "class" to "msg-list-item"), utsArrayOf(
                                                            createVNode(unref(MsgItem), utsMapOf("item" to item, "onRemove" to fun(_item: mask){
                                                                removeItem(handleTap, handleTap2Top, handleDel)
                                                            }
                                                            ), null, 8, utsArrayOf(
                                                                "item"
                                                            ))
                                                        ))
                                                    }
                                                    ),
                                                    1
                                                    )
                                                ))
                                            )
                                        }
                                        ), "loadMore" to withCtx(fun(): UTSArray<Any> {
                                            return utsArrayOf(
                                                createElementVNode("view", null, utsArrayOf(
                                                    createVNode(_component_u_loadmore, utsMapOf("status" to loadState(pagination.current!!, pagination.size, __dataList.length), "color" to "#000000", "load-text" to utsMapOf("loadmore" to "加载更多...", "loading" to "loading...", "nomore" to "")), null, 8, utsArrayOf(
                                                        "status",
                                                        "load-text"
                                                    ))
                                                ))
                                            )
                                        }
                                        ), "_" to 1), 8, utsArrayOf(
                                            "height",
                                            "onScroll2lower",
                                            "onScroll2upper"
                                        ), true)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ), 2)
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ), 64)
                }
                ), "_" to 1))
            }
            ;
        }
        // The lazy delegate computes styles0 once, on first access, and reuses the map after that.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            styles0
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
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
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
