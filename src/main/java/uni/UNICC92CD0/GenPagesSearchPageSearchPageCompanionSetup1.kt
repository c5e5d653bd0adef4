/*
 * Sets up a search page that pages through character masks from the chatMasks cloud object and can
 * turn one of them into a new chat session. The setup creates the reactive state, wires the
 * handlers and returns them with that state in a SearchPageRender. getData fetches ten results per
 * call, appends them, and then either advances currentPage or sets isEnded. genJumpToChatFn checks
 * login and a membership-based quota, then creates a mask from the item at the given index and
 * makes it the current session. setCurrIndex stores an index and opens the popup, and confirming
 * passes that stored index to jumpToChat, so the index must be set before confirming.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object GenPagesSearchPageSearchPageCompanionSetup1 : (GenPagesSearchPageSearchPage) -> Any {
    override fun invoke(__props: GenPagesSearchPageSearchPage): Any {
        // The non-null assertion throws if setup runs outside a component instance.
        val __ins = getCurrentInstance()!!
        val _this = __ins.proxy as GenPagesSearchPageSearchPage
        val _cache = __ins.renderCache
        // This one cloud object proxy is shared by jumpToChat, the confirm handler and the render
        // object.
        val masks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java);
        val showPopup = ref(false)
        val isLoading = ref(false)
        val dataList = ref(UTSArray<ListItem3>())
        val isEnded = ref(false)
        val keyWord = ref("")
        // Paging starts at 1, and getData increments it only after a page that returned items.
        val currentPage = ref<Number>(1)
        val currIndex = ref<Number>(0)
        val searchInput = ref("")
        val loadingText = computed(LoadingText(isLoading, isEnded, keyWord))
        val loadingError = ref("")
        val jumpToChat = GenPagesSearchPageSearchPageJumpToChat(masks, dataList, showPopup)
        // The popup shows the item chosen here, and handleConfirmPopup later reads the same index.
        fun setCurrIndex(val1: Number) {
            currIndex.value = val1
            showPopup.value = true
        }
        fun submitPop(){
            jumpToChat.invoke(currIndex.value)
        }
        fun handleCancelPopup() {
            showPopup.value = false
        }
        fun handleConfirmPopup() {
            submitPop()
        }
        fun handleConfirm(event: UniInputConfirmEvent) {
            // The input is not bound to searchInput: the typed keyword comes with the event.
            GenPagesSearchPageSearchPageHandleConfirm(dataList, searchInput, isLoading, isEnded, loadingError, currentPage, currIndex, masks).invoke(event)
        }
        // Input is ignored while a request is in flight, so typing cannot reset the list or the
        // page counter mid-load.
        fun handleInput(event: UniInputEvent) {
            if (isLoading.value) {
                return
            }
            GenPagesSearchPageSearchPageHandleInput(searchInput, dataList, isLoading, isEnded, loadingError, currentPage, currIndex).invoke(event)
        }
        return SearchPageRender(
            ::handleConfirm,
            ::handleInput,
            dataList,
            isLoading,
            isEnded,
            showPopup,
            ::handleCancelPopup,
            ::handleConfirmPopup,
            searchInput,
            masks,
            currentPage,
            ::setCurrIndex,
            currIndex
        )
    }
    /**
     * When isEnded is set, calls return without a request unless newSearch is true. For example,
     * if page 3 returns 10 items, they are appended and currentPage becomes 4. If page 4 then
     * returns none, isEnded is set and currentPage stays 4.
     */
    fun getData(isEnded: Ref<Boolean>, masks: GenCloudObjChatMasks, currentPage: Ref<Number>, dataList: Ref<UTSArray<ListItem3>>, keyWord: String = "", newSearch: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (isEnded.value && newSearch == false) {
                return@w
            }
            val res = masks.getPlaygroundCharsByKeyWords(UTSJSONObject(Map<String, Any?>(utsArrayOf(
                utsArrayOf(
                    "keyWord",
                    keyWord
                ),
                utsArrayOf(
                    "current",
                    currentPage.value
                ),
                utsArrayOf(
                    "pageSize",
                    10
                ),
                utsArrayOf(
                    "version",
                    versionInfo.get("versionCode")
                )
            )))).await() as UTSJSONObject
            console.log(res.getArray("data"))
            // The JSON round trip turns the untyped response array into ListItem3 objects.
            val data = JSON.parse<UTSArray<ListItem3>>(JSON.stringify(res.getArray("data")))
            // Results are always appended, and dataList is never cleared here.
            dataList.value.push(*toRaw(data!!).toTypedArray())
            if (numberEquals(res.getArray("data")!!.length, 0)) {
                isEnded.value = true
            } else {
                currentPage.value++
            }
        })
    }
    fun genJumpToChatFn(masks: GenCloudObjChatMasks, dataList: Ref<UTSArray<ListItem3>>, popupRef: Ref<Boolean>, index: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (state1.isLogin == false) {
                showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                return@w
            }
            // This requests only the first page of ten of the user's masks, just to read its total
            // count.
            val countRes = masks.getChatMasks(state1.userInfo.get("_id"), 1, 10, versionInfo.get("versionCode")).await()
            val count = JSON.parse<Number>(JSON.stringify(countRes.getNumber("total")))!!
            // Higher limits apply only while the membership has not expired
            val isVip = userInfoState.endTime!! > Date().getTime()
            // For example, level 1 with a future endTime gets 30, and the same level after expiry
            // gets 5. Level 2 while active gets 999, and any other level or expired membership
            // gets 5.
            val maxCount = if (numberEquals(userInfoState.userLevel, 2) && isVip) 999 else if (numberEquals(userInfoState.userLevel, 1) && isVip) 30 else if (numberEquals(userInfoState.userLevel, 0) && isVip) 10 else 5
            // The check uses greater-or-equal, so a level-1 member who already has 30 masks is
            // refused.
            if (count >= maxCount) {
                showToast(ShowToastOptions(title = "失败，消息数量超过上限" + maxCount + "，请清理后重试或升级会员组解锁上限", icon = "none"))
                return@w
            }
            // Loading is shown only after both checks pass, and both the success and failure paths
            // below hide it.
            showLoading(ShowLoadingOptions(title = ""))
            try {
                val avatar = dataList.value[index].get("avatar")
                val res = masks.addChatMask(JumpToChatSession(dataList, index, avatar)).await()
                val id = res.getString("id")!!
                console.log(id)
                val questionText = dataList.value[index].personality
                val answerText = dataList.value[index].first_mes
                val currentSession = JumpToChatAvatar(avatar)
                val charsTemp = utsArrayOf(
                    message("user", questionText as String),
                    message("assistant", answerText as String)
                )
                // This builds the local session from the item's personality as the user turn and
                // first_mes as the assistant turn.
                val newSession = mask(id, questionText, "", answerText, currentSession, charsTemp, dataList.value[index].name, state1.userInfo.get("_id") as String, avatar as String)
                hideLoading()
                // The popup is closed once the session has been created. A failed check returns
                // with it still open.
                popupRef.value = false
                showToast(ShowToastOptions(title = "创建成功"))
                setCurrentSession(utsArrayOf(
                    message("user", questionText),
                    message("assistant", answerText)
                ), newSession)
                // Sets the stored flags so that the message list reloads later.
                setStorageSync("needMsgRefresh", true)
                setStorageSync("need-refresh-msg-list", true)
                // JumpToChatTimeout runs 100 ms later, after the success toast has been shown.
                setTimeout(JumpToChatTimeout, 100)
            } catch (e: Throwable) {
                hideLoading()
                popupRef.value = false
                throw e
            }
        })
    }
}
