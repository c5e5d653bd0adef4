package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions

/**
 * 消息列表页面，显示会话列表
 */
val GenPagesIndexComponentMsgSetup = fun (__props: GenPagesIndexComponentMsg, ): Any {
val __ins = getCurrentInstance()!!
val _instance = __ins.proxy as GenPagesIndexComponentMsg
val _ctx = __ins.renderCache
val chatMasksObj = uniCloud.importObject("chatMasks",  UniCloudImportObjectOptions(customUI = true), GenCloudObjChatMasks::class.java)
var pageIndex = ref<Number>(1)
var isLoading = ref<Boolean>(false)
var isFinished = ref<Boolean>(false)
var recMasks = reactive<RecMasks>(RecMasks(list = UTSArray()))
val isLogin = computed(fun(): Boolean {
    return uni.UNICC92CD0.isLogin()
}
)
val userId = computed(fun(): UTSJSONObject? {
    return uni.UNICC92CD0.uid()
}
)
var loading = ref<Boolean>(false)
// 获取会话消息方法
fun getLastContent(item: mask): String {
    return uni.UNICC92CD0.getLastContent(item)
}
fun open(_id: String) {
    uni.UNICC92CD0.open(_id, recMasks)
}
fun getCurrentUserMsgList(callback: (() -> Unit)?, keyword: String?): UTSPromise<Unit> {
    return uni.UNICC92CD0.getCurrentUserMsgList(callback, keyword, loading, userId, recMasks, chatMasksObj, pageIndex, isLoading)
}
fun unshiftToTop(_id: String): UTSPromise<Unit> {
    return uni.UNICC92CD0.unshiftToTop(_id, chatMasksObj, pageIndex, ::getCurrentUserMsgList)
}
fun deleteItem(_id: String): UTSPromise<Unit> {
    return uni.UNICC92CD0.deleteItem(_id, chatMasksObj, pageIndex, ::getCurrentUserMsgList)
}
fun handleConfirm(e: UniInputConfirmEvent) {
    uni.UNICC92CD0.handleConfirm(e, recMasks)
}
fun handleInput(e: UniInputEvent) {
    uni.UNICC92CD0.handleInput(e, pageIndex, ::getCurrentUserMsgList)
}
fun changeDateFormat(time: Number): String {
    return uni.UNICC92CD0.changeDateFormat(time)
}
fun loadMore() {
    uni.UNICC92CD0.loadMore(isFinished, isLoading, ::getCurrentUserMsgList)
}
fun refreshData(callback: (() -> Unit)?): UTSPromise<Unit> {
    return uni.UNICC92CD0.refreshData(callback, pageIndex, ::getCurrentUserMsgList)
}
fun onPullDownRefresh1() {
    uni.UNICC92CD0.onPullDownRefresh1(::refreshData)
}
fun getUrlString(item: Any): String {
    return uni.UNICC92CD0.getUrlString(item)
}
// 保存会话数据到云端
fun useUploadData(obj: Any): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Skips the upload when nothing is stored, covering a missing key, a literal "null" string
        // and an empty string.
        if (getStorageSync("chat-sessions") == null || getStorageSync("chat-sessions") == "null" || getStorageSync("chat-sessions") == "") {
            return@w
        }
        // The stored value is assumed to be a JSON array string of sessions; the cast fails if
        // another type was written under this key.
        val chatSessions = JSON.parseArray(getStorageSync("chat-sessions") as String) as UTSArray<mask>
        console.log(chatSessions.length)
        // 本地会话不足 10 条时不上报
        if (chatSessions.length < 10) {
            return@w
        }
        console.log(chatSessions)
        val res = await(chatMasksObj.saveChatMasks(chatSessions))
        // The local store is reset to an empty array only after the save call returns, so a failed
        // save leaves the sessions stored for the next attempt.
        setStorageSync("chat-sessions", "[]")
        console.log("已上报")
        // Paging restarts at page 1 so the reloaded list includes the sessions just uploaded.
        pageIndex.value = 1
        getCurrentUserMsgList(null, null)
    })
}
fun onShowEmit() {
    uni.UNICC92CD0.onShowEmit(isLogin, recMasks, ::getCurrentUserMsgList, ::refreshData)
}
onLoad(fun(_: OnLoadOptions){
    // The list is loaded first, then the show handler runs, then stored sessions may be uploaded;
    // the upload result is not awaited.
    refreshData(null)
    onShowEmit()
    useUploadData(UTSJSONObject())
}
)
onUnload(fun(){
    // Paging and load flags are reset so the next load of the page starts from page 1 with no
    // stale loading or finished state.
    pageIndex.value = 1
    isLoading.value = false
    isFinished.value = false
}
)
// Only these members are exposed to the template; pageIndex, isFinished and the upload helper stay
// internal.
return object : SetupBindings {
    var handleInput = ::handleInput
    var handleConfirm = ::handleConfirm
    var recMasks = recMasks
    var loading = loading
    var isLoading = isLoading
    var onPullDownRefresh1 = ::onPullDownRefresh1
    var loadMore = ::loadMore
    var getUrlString = ::getUrlString
    var changeDateFormat = ::changeDateFormat
    var getLastContent = ::getLastContent
    var open = ::open
    var unshiftToTop = ::unshiftToTop
    var deleteItem = ::deleteItem
}
}
