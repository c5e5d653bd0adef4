/*
 * Creates a new chat mask from the edited personality and first message, unless the user has
 * reached a mask cap set by membership level. Inside one promise it checks both input elements,
 * reads the stored mask total, adds the mask through the cloud object, makes it the current
 * session, sets two storage flags and navigates back.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class StartNewChatRunner(private val firstMessageElementRef: Ref<UniElement?>, private val personalityElementRef: Ref<UniElement?>, private val chatMasksObj: GenCloudObjChatMasks, private val personalityRef: Ref<String>, private val firstMessageRef: Ref<String>, private val botRef: Ref<Bot>, private val getUrlString: (value: Any?) -> String) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
            // A null element yields null, not the empty string, so only an empty value attribute
            // stops the run.
            if ((firstMessageElementRef.value?.getAttribute("value")) == "") {
                return@wrapUTSPromise
            }
            if ((personalityElementRef.value?.getAttribute("value")) == "") {
                return@wrapUTSPromise
            }
            val obj: UTSJSONObject = object : UTSJSONObject() {
                var personality: String = personalityRef.value
                var mes_example: String = ""
                var first_mes: String = firstMessageRef.value
                var avatar: UTSJSONObject = botRef.value.avatar_file
                var context: UTSArray<message> = utsArrayOf(
                  message("user", personalityRef.value),
                  message("assistant", firstMessageRef.value)
                )
                var name: String = botRef.value.bot_name
                var uid: String = botRef.value.user_id
                var background: String = getUrlString(botRef.value.avatar_file)
            }
            // Only the total field is used; the stringify/parse round trip turns it into a Number,
            // and the assertion throws if total is absent.
            val total: Number = JSON.parse<Number>(JSON.stringify(
              (chatMasksObj.getChatMasks(state1.userInfo.get("_id"), 1, 10, versionInfo.get("versionCode")).await() as UTSJSONObject).getNumber("total")
            ))!!
            // 按会员等级及会员是否在有效期内确定会话数量上限
            val _user = userInfoState
            // Membership counts as active only while endTime lies in the future; a null endTime
            // throws here.
            val _levelUp: Boolean = _user.endTime!! > Date().time
            // Example: level 1 with an expired endTime matches no active branch and gets 5, the
            // same as any other level.
            val maxChatCount: Number = when (true) {
                (numberEquals(_user.userLevel, 2) && _levelUp) -> 999;
                (numberEquals(_user.userLevel, 1) && _levelUp) -> 30;
                (numberEquals(_user.userLevel, 0) && _levelUp) -> 10;
                else -> 5
            }
            // Equal counts are rejected too: with a cap of 10 and a total of 10, no mask is added.
            if (total >= maxChatCount) {
                showToast(ShowToastOptions(title = "失败，消息数量超过上限${maxChatCount}，请清理后重试或升级会员组解锁上限", icon = "none"))
                return@wrapUTSPromise
            }
            val id: String = (chatMasksObj.addChatMask(obj).await() as UTSJSONObject).getString("id")!!
            console.log(id)
            // Built locally from the same Ref values plus the returned id, rather than read back
            // from the server.
            val mask: mask = mask(id, personalityRef.value, "", firstMessageRef.value, botRef.value.avatar_file, utsArrayOf(
              message("user", personalityRef.value),
              message("assistant", firstMessageRef.value)
            ), botRef.value.bot_name, botRef.value.user_id, getUrlString(botRef.value.avatar_file))
            showToast(ShowToastOptions(title = "创建成功"))
            setCurrentSession(utsArrayOf(
              message("user", personalityRef.value),
              message("assistant", firstMessageRef.value)
            ), mask)
            setStorageSync("needMsgRefresh", true)
            setStorageSync("need-refresh-msg-list", true)
            // Navigation back happens on a 100 ms timer, after the session and both flags are
            // already set.
            setTimeout({
                uni_navigateBack(null)
            }, 100)
        }
    }
}
