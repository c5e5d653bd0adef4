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
var recMasks = reactive<RecMasks>(RecMasks(masks = UTSArray()))
val isLogin = computed(fun(): Boolean {
    return IsLoggedIn()()
}
)
val userId = computed(fun(): Any? {
    return GenPagesIndexComponentMsgCompanionSetup1Uid1()()
}
)
var loading = ref<Boolean>(false)
// 获取会话消息方法
fun getLastContent(item: mask): String {
    return GetLastContentLambda(item)
}
fun open(_id: String) {
    GenPagesIndexComponentMsgCompanionSetup1Open1(recMasks)(_id)
}
fun getCurrentUserMsgList(callback: (() -> Unit)?, keyword: String?): UTSPromise<Unit> {
    return GetCurrentUserMsgListLambda(loading, userId, recMasks, chatMasksObj, pageIndex, isLoading)(callback, keyword)
}
fun unshiftToTop(_id: String): UTSPromise<Unit> {
    return GenPagesIndexComponentMsgCompanionSetup1UnshiftToTop1(chatMasksObj, pageIndex, ::getCurrentUserMsgList)(_id)
}
fun deleteItem(_id: String): UTSPromise<Unit> {
    return DeleteItemHandler(chatMasksObj, pageIndex, ::getCurrentUserMsgList)(_id)
}
// ux-input emits its text (a String) with input and confirm; the handlers read an event's detail.value.
fun handleConfirm(e: Any) {
    HandleConfirmLambda(recMasks)(e as? UniInputConfirmEvent ?: UniInputConfirmEvent(e.toString()))
}
fun handleInput(e: Any) {
    HandleInputLambda(pageIndex, ::getCurrentUserMsgList)(e as? UniInputEvent ?: UniInputEvent(e.toString()))
}
fun changeDateFormat(time: Number): String {
    return ChangeDateFormat(time)
}
fun loadMore() {
    GenPagesIndexComponentMsgCompanionSetup1LoadMore1(isFinished, isLoading, ::getCurrentUserMsgList)()
}
fun refreshData(callback: () -> Unit) {
    GenPagesIndexComponentMsgCompanionSetup1RefreshData1(pageIndex, ::getCurrentUserMsgList)(callback)
}
fun onPullDownRefresh1() {
    GenPagesIndexComponentMsgCompanionSetup1OnPullDownRefresh1(::refreshData)()
}
fun getUrlString(item: Any?): String {
    return GetUrlString(item!!)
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
    GenPagesIndexComponentMsgCompanionSetup1OnShowEmit1(isLogin, recMasks, ::getCurrentUserMsgList, ::refreshData)()
}
val onMsgShow = fun(_: Any?) { onShowEmit() }
onLoad(fun(_: OnLoadOptions){
    // The list is loaded first, then the show handler runs, then stored sessions may be uploaded;
    // the upload result is not awaited.
    refreshData({})
    onShowEmit()
    useUploadData(UTSJSONObject())
    // The home page emits onMsgShow each time it shows again (OnMsgShowHandler.kt), e.g. back from a chat: the
    // list then refreshes as onShowEmit decides (the older setup of this tab listened the same way).
    io.dcloud.uniapp.extapi.`$on`("onMsgShow", onMsgShow)
}
)
onUnload(fun(){
    // a later load of the page (reLaunch) listens again
    io.dcloud.uniapp.extapi.`$off`("onMsgShow", onMsgShow)
    // Paging and load flags are reset so the next load of the page starts from page 1 with no
    // stale loading or finished state.
    pageIndex.value = 1
    isLoading.value = false
    isFinished.value = false
}
)
// Only these members are exposed to the template; pageIndex, isFinished and the upload helper stay
// internal.
// The render (GenPagesIndexComponentMsgSetupRender.kt) takes these members in this order: loading is its
// refresherTriggered, isLoading its isEnded (the flag the loader sets when there is no next page).
return GenPagesIndexComponentMsgSetupRender(::handleInput, ::handleConfirm, recMasks, loading, isLoading, ::onPullDownRefresh1, ::loadMore, ::getUrlString, ::changeDateFormat, ::getLastContent, ::open, ::unshiftToTop, ::deleteItem)
}
