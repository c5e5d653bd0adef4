/*
 * Creates a chat mask from the selected recommended character when invoked as a zero-argument
 * async function. It requires a logged-in user, blocks re-entry through btnLoading, fetches the
 * user's existing masks to read a total, and compares that total with a limit chosen from
 * userInfoState's level and VIP end time. On success it saves the mask through chatMasksObj,
 * builds a matching local mask, makes it the current session, sets storage flags and navigates to
 * the message window. Any thrown error logs and resets the loading state.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Holds the refs and services the submit reads and writes; popupRef is set false only on success.
 */
internal class SubmitPop(private val loginState: ComputedRefImpl<Boolean>, private val btnLoading: Ref<Boolean>, private val currentIndex: Ref<Number>, private val chatMasksObj: GenCloudObjChatMasks, private val recChars: RecChars, private val id: ComputedRefImpl<Any>, private val popupRef: Ref<Boolean>) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> = wrapUTSPromise {
        // The login check sits outside the try, so it returns before btnLoading is touched.
        if (!loginState.value) {
            uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
            return@wrapUTSPromise
        }
        try {
            // btnLoading is set true before the first await, so a second call during a pending
            // submit returns at once.
            if (btnLoading.value) {
                return@wrapUTSPromise
            }
            btnLoading.value = true
            var index = currentIndex.value
            var chatMasksRes = await(chatMasksObj.getChatMasks(state1.userInfo["_id"], 1, 10, versionInfo["versionCode"]))
            // The total goes through a JSON stringify/parse round trip to become a Number; a
            // missing total makes !! throw into the catch.
            var num = JSON.parse<Number>(JSON.stringify((chatMasksRes as UTSJSONObject).getNumber("total")))!!
            var maxLimit = 10
            var endTime = userInfoState.endTime!!
            var isVipValid = endTime > Date().getTime()
            // Limits: level 2 with unexpired VIP gets 999, level 1 gets 30, level 0 keeps 10, and
            // anything else gets 5; for example, level 1 with a past endTime falls to 5.
            if (numberEquals(userInfoState.userLevel, 2) && isVipValid) {
                maxLimit = 999
            } else if (numberEquals(userInfoState.userLevel, 1) && isVipValid) {
                maxLimit = 30
            } else if (!(numberEquals(userInfoState.userLevel, 0) && isVipValid)) {
                maxLimit = 5
            }
            // Equal counts fail too: a total of 10 against a limit of 10 is rejected.
            if (num >= maxLimit) {
                uni_showToast(ShowToastOptions(title = "失败，消息数量超过上限" + maxLimit + "，请清理后重试或升级会员组解锁上限", icon = "none"))
                btnLoading.value = false
                return@wrapUTSPromise
            }
            uni_showLoading(ShowLoadingOptions(title = ""))
            // The saved context seeds the conversation with personality as the user turn and
            // first_mes as the assistant turn.
            var chatMasksRes1 = await(chatMasksObj.addChatMask(object : UTSJSONObject() {
                var personality = recChars.chars[index].personality
                var mes_example = ""
                var first_mes = recChars.chars[index].first_mes
                var avatar = object : UTSJSONObject() {
                    var url = recChars.chars[index].avatar
                }
                var context = utsArrayOf(
                    message(role = "user", content = recChars.chars[index].personality as String),
                    message(role = "assistant", content = recChars.chars[index].first_mes as String)
                )
                var name = recChars.chars[index].name
                var uid = id.value as String
                var background = recChars.chars[index].avatar
            }))
            // A response without id makes !! throw, reaching the catch while the loading indicator
            // is still shown.
            var newMaskId = (chatMasksRes1 as UTSJSONObject).getString("id")!!
            console.log(newMaskId)
            // The local mask repeats the saved fields plus the returned id, and is passed to
            // setCurrentSession below.
            var newMask = mask(_id = newMaskId, personality = recChars.chars[index].personality, mes_example = "", first_mes = recChars.chars[index].first_mes, avatar = object : UTSJSONObject() {
                var url = recChars.chars[index].avatar
            } as UTSJSONObject, context = utsArrayOf(
                message(role = "user", content = recChars.chars[index].personality as String),
                message(role = "assistant", content = recChars.chars[index].first_mes as String)
            ), name = recChars.chars[index].name, uid = (id.value as String), background = recChars.chars[index].avatar)
            uni_hideLoading()
            btnLoading.value = false
            popupRef.value = false
            uni_showToast(ShowToastOptions(title = "创建成功"))
            setCurrentSession(
                utsArrayOf(
                    message(role = "user", content = recChars.chars[index].personality),
                    message(role = "assistant", content = recChars.chars[index].first_mes)
                ), newMask)
            uni_setStorageSync("needMsgRefresh", true)
            uni_setStorageSync("need-refresh-msg-list", true)
            // Navigation runs 100 ms later, after the popup is closed and the toast is shown.
            setTimeout({
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/msg-window/msg-window"
                ))
            }, 100)
        }
         catch (e: Throwable) {
            // Errors are logged, and btnLoading and the loading indicator are reset here.
            console.log(e)
            uni_hideLoading()
            btnLoading.value = false
        }
    }
}
