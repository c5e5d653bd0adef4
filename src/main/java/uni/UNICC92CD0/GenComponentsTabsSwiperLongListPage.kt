// The 广场 tab's long-list page (components/tabs-swiper/long-list-page): one page of square characters per
// category tab. Written from its pieces (ChatMasksRequest, ChatSession, the *Action classes, RenderTabClick,
// StylesProvider) and its caller GenPagesIndexComponentPlayground ($callMethod loadData / refreshData).
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/** Characters asked for per page (ChatMasksRequest). */
val PAGE_SIZE: Number = 10

open class GenComponentsTabsSwiperLongListPage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The tab marked preload loads its first page at once; the others wait for the swiper's loadData.
        onMounted(fun() {
            if (this.preload) {
                this.loadData(null)
            }
        }, __ins)
    }
    open var type: String by `$props`
    open var preload: Boolean by `$props`
    open var dataList: UTSArray<ListItem3> by `$data`
    open var currentPage: Number by `$data`
    open var loading: Boolean by `$data`
    open var isEnded: Boolean by `$data`
    open var showPopup: Boolean by `$data`
    open var currIndex: Number by `$data`
    /**
     * This page's own chatMasks handle, made with the component. It is imported without the
     * customUI option the shared handles use.
     */
    private val chatMasksObj = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
    /**
     * Raised by each refresh; a load started before it drops its reply and leaves loading alone.
     */
    private var refreshSeq = 0
    override fun data(): Map<String, Any?> {
        return utsMapOf("dataList" to UTSArray<ListItem3>(), "currentPage" to 1, "loading" to false, "isEnded" to false, "showPopup" to false, "currIndex" to 0)
    }
    open var loadData: (callback: (() -> Unit)?) -> UTSPromise<Unit> = LoadDataAction(this)
    open var refreshData: (callback: (() -> Unit)?) -> Unit = RefreshDataAction(this)
    open var jumpToChat: (index: Number) -> UTSPromise<Unit> = JumpToChatAction(this)
    open var submitPop: () -> Unit = SubmitPopAction(this)
    open var handleConfirmPopup: () -> Unit = HandleConfirmPopupAction(this)
    open var handleCancelPopup: () -> Unit = HandleCancelPopupAction(this)
    open var setCurrIndex: (index: Number) -> Unit = SetCurrIndexAction(this)

    /** Loads the next page; an empty page ends the list. The callback runs when the load is over. */
    open fun gen_loadData_fn(callback: (() -> Unit)?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // A busy or ended list still runs the callback, so a pull-down refresh waiting on it
            // finishes.
            if (this.loading || this.isEnded) {
                callback?.invoke()
                return@w
            }
            this.loading = true
            // Taken before the await, to tell afterwards whether a refresh happened meanwhile.
            val seq = this.refreshSeq
            try {
                val res = this.chatMasksObj.getPlaygroundChars(ChatMasksRequest(this)).await()
                // Stale reply: nothing is added. The finally block still runs the callback but
                // leaves loading to the newer load.
                if (seq != this.refreshSeq) {
                    return@w
                }
                // The JSON round trip types the raw array as ListItem3. A missing data field
                // parses to null and the !! throws. The catch logs it: the list stays as is and is
                // not ended.
                val data = JSON.parse<UTSArray<ListItem3>>(JSON.stringify(res.getArray("data")))!!
                // Only an empty page ends the list; a short page does not, so one more request
                // follows.
                if (numberEquals(data.length, 0)) {
                    this.isEnded = true
                } else {
                    this.dataList.push(*data.toTypedArray())
                    // currentPage advances only after a non-empty page; a failed or stale load
                    // leaves it where it was.
                    this.currentPage++
                }
            } catch (e: Throwable) {
                console.log(e)
            } finally {
                if (seq == this.refreshSeq) {
                    this.loading = false
                }
                callback?.invoke()
            }
        })
    }
    /** Starts again from page 1 (pull-down refresh). */
    open fun gen_refreshData_fn(callback: (() -> Unit)?) {
        this.dataList = UTSArray()
        this.currentPage = 1
        this.isEnded = false
        // The sequence is raised and loading cleared before loading again. An older load still in
        // flight then neither blocks this one nor writes into the new list.
        this.refreshSeq++
        this.loading = false
        this.loadData(callback)
    }
    /** Creates a chat session from the character at index (login check and session cap first), then opens the chat. */
    open fun gen_jumpToChat_fn(index: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (state1.isLogin == false) {
                showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                return@w
            }
            // Only total is read from the reply, as the user's current count.
            val countRes = this.chatMasksObj.getChatMasks(state1.userInfo.get("_id"), 1, 10, versionInfo.get("versionCode")).await()
            val count = JSON.parse<Number>(JSON.stringify(countRes.getNumber("total")))!!
            // Membership counts only while endTime is in the future; a null endTime counts as
            // expired.
            val isVip = (userInfoState.endTime ?: 0) > Date().getTime()
            // Cap by level with active membership: 2 → 999, 1 → 30, 0 → 10. Anything else,
            // including any expired membership, gets 5; e.g. level 1 with endTime passed gets 5.
            val maxCount = if (numberEquals(userInfoState.userLevel, 2) && isVip) 999 else if (numberEquals(userInfoState.userLevel, 1) && isVip) 30 else if (numberEquals(userInfoState.userLevel, 0) && isVip) 10 else 5
            // Reaching the cap already refuses: at 5 of 5 no new session is made.
            if (count >= maxCount) {
                showToast(ShowToastOptions(title = "失败，消息数量超过上限" + maxCount + "，请清理后重试或升级会员组解锁上限", icon = "none"))
                return@w
            }
            showLoading(ShowLoadingOptions(title = ""))
            val item = this.dataList[index]
            val id: String
            try {
                val res = this.chatMasksObj.addChatMask(ChatSession(this, index, item.avatar)).await()
                // A reply without id throws here and is handled as a failed create.
                id = res.getString("id")!!
            } catch (e: Throwable) {
                console.log(e)
                hideLoading()
                showToast(ShowToastOptions(title = "创建失败", icon = "none"))
                return@w
            }
            // The local session carries the server's id, and mes_example is empty. The context
            // opens with the personality as the user's turn and first_mes as the assistant's.
            val newSession = mask(id, item.personality, "", item.first_mes, JumpToChatAvatar(item.avatar), utsArrayOf(message("user", item.personality), message("assistant", item.first_mes)), item.name, state1.userInfo.get("_id") as String, item.avatar)
            hideLoading()
            // The popup closes only on success; on refusal or a failed create it stays open.
            this.showPopup = false
            showToast(ShowToastOptions(title = "创建成功"))
            // The same two opening messages become the shown context, written into the current
            // session in place.
            setCurrentSession(utsArrayOf(message("user", item.personality), message("assistant", item.first_mes)), newSession)
            setStorageSync("needMsgRefresh", true)
            setStorageSync("need-refresh-msg-list", true)
            // Runs 100 ms after the success toast is shown.
            setTimeout(JumpToChatTimeout, 100)
        })
    }
    open fun gen_submitPop_fn() {
        // Uses currIndex, so setCurrIndex must have run for the intended character.
        this.jumpToChat(this.currIndex)
    }
    open fun gen_handleConfirmPopup_fn() {
        this.submitPop()
    }
    open fun gen_handleCancelPopup_fn() {
        this.showPopup = false
    }
    /** Remembers the tapped character and opens the 开始聊天 popup. */
    open fun gen_setCurrIndex_fn(index: Number) {
        // The index is set before the popup opens, so its slots render the chosen character.
        this.currIndex = index
        this.showPopup = true
    }
    override fun `$render`(): Any? {
        val _component_ux_loadmore = resolveEasyComponent("ux-loadmore", GenUniModulesUxFrameComponentsUxLoadmoreUxLoadmoreClass)
        val _component_ux_modal = resolveEasyComponent("ux-modal", GenUniModulesUxFrameComponentsUxModalUxModalClass)
        val list = this.dataList
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("list-view", utsMapOf("class" to "list", "scroll-y" to true, "rebound" to false, "onScrolltolower" to fun() { this.loadData(null) }), utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(list, fun(item: ListItem3, index: Number, _i: Number, _c: Any?): Any {
                    // Keying rows by item._id keeps them stable as pages are appended.
                    return createElementVNode("list-item", utsMapOf("key" to item._id, "class" to "list-item", "onClick" to RenderTabClick(this, index)), utsArrayOf(
                        createElementVNode("image", utsMapOf("class" to "list-item-icon", "src" to item.avatar, "mode" to "aspectFill")),
                        createElementVNode("view", utsMapOf("class" to "list-item-fill"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item.name), 1),
                            createElementVNode("text", utsMapOf("class" to "description-text"), toDisplayString(item.desc), 1),
                            createElementVNode("text", utsMapOf("class" to "author"), toDisplayString(item.author), 1)
                        ))
                    ))
                }), 128),
                createElementVNode("list-item", utsMapOf("class" to "loading", "type" to 1), utsArrayOf(
                    if (this.loading) createVNode(_component_ux_loadmore, utsMapOf("key" to 0, "state" to 1))
                    else if (this.isEnded) createVNode(_component_ux_loadmore, utsMapOf("key" to 1, "state" to 2))
                    else createCommentVNode("v-if", true)
                ))
            )),
            // The 开始聊天 popup shows the tapped character (its slots stay empty while nothing is chosen).
            createVNode(_component_ux_modal, utsMapOf("modelValue" to this.showPopup, "onUpdate:modelValue" to fun(v: Boolean) { this.showPopup = v }, "showClose" to true, "onClose" to this.handleCancelPopup, "onCancel" to this.handleCancelPopup, "onConfirm" to this.handleConfirmPopup, "confirmText" to "开始聊天", "colorFulConfirm" to true), utsMapOf("title" to withSlotCtx(fun(): UTSArray<Any> {
                // currIndex can point past the list after a refresh empties it; the slot then
                // renders nothing instead of failing.
                return if (this.currIndex < list.length) utsArrayOf(createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(list[this.currIndex].name), 1)) else utsArrayOf()
            }), "content" to withSlotCtx(fun(): UTSArray<Any> {
                return if (this.currIndex < list.length) utsArrayOf(createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                    createElementVNode("image", utsMapOf("class" to "popup-image", "src" to list[this.currIndex].avatar, "mode" to "aspectFill")),
                    createElementVNode("text", utsMapOf("class" to "popup-desc"), toDisplayString(list[this.currIndex].desc), 1)
                ))) else utsArrayOf()
            }), "_" to 1), 8, utsArrayOf("modelValue"))
        ), 64)
    }
    companion object {
        /**
         * Built once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { StylesProvider() }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("list" to padStyleMapOf(utsMapOf("flex" to 1)), "list-item" to padStyleMapOf(utsMapOf("flexDirection" to "row", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "list-item-icon" to padStyleMapOf(utsMapOf("width" to 75, "height" to 100, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "list-item-fill" to padStyleMapOf(utsMapOf("flex" to 1, "marginLeft" to 10)), "title" to padStyleMapOf(utsMapOf("fontSize" to 16, "fontWeight" to "bold")), "description-text" to padStyleMapOf(utsMapOf("fontSize" to 13, "color" to "#999999", "lines" to 3)), "author" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#888888")), "popup-image" to padStyleMapOf(utsMapOf("width" to 75, "height" to 100)), "popup-desc" to padStyleMapOf(utsMapOf("fontSize" to 9, "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("type" to utsMapOf("type" to "String", "default" to ""), "preload" to utsMapOf("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("type", "preload")
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenComponentsTabsSwiperLongListPageClass = CreateVueComponent(GenComponentsTabsSwiperLongListPage::class.java)
