/*
 * Validates a bot-creation form held in refs, checks the user's bot count against a
 * membership-based limit, then saves the bot through chatMasksObj and redirects to the bot list.
 * It is called as a no-argument function that returns a promise. The promise resolves after the
 * first failed check, which shows a modal or toast, or after the redirect. Checks run in a fixed
 * order, so only the first problem is reported.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class SubmitAction(private val bot_name: Ref<String>, private val avatar_file: Ref<UTSJSONObject?>, private val personality: Ref<String>, private val first_message: Ref<String>, private val bot_name_ref: Ref<UniElement?>, private val personality_ref: Ref<UniElement?>, private val first_message_ref: Ref<UniElement?>, private val chatMasksObj: GenCloudObjChatMasks, private val _id: ComputedRefImpl<Any?>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            console.log(this.bot_name.value);
            console.log(this.avatar_file.value);
            console.log(this.personality.value);
            console.log(this.first_message.value);
            // An empty name first focuses the name input. The cast throws if that ref is not bound
            // to an element.
            if (this.bot_name.value == "") {
                (this.bot_name_ref.value as UniElement).focus();
                showModal(ShowModalOptions(content = "请输入1-10位灵体名称", showCancel = false, confirmText = "知道了"));
                return@w
            }
            // The pattern accepts 1 to 10 characters other than line terminators. An 11-character
            // name, or one containing a newline, fails here without refocusing the input.
            if (UTSRegExp("^.{1,10}\$").test(this.bot_name.value) == false) {
                showModal(ShowModalOptions(content = "请输入1-10位灵体名称", showCancel = false, confirmText = "知道了"));
                return@w
            }
            // No focus call here, since the avatar has no element ref.
            if (this.avatar_file.value == null) {
                showModal(ShowModalOptions(content = "请上传角色头像", showCancel = false, confirmText = "知道了"));
                return@w
            }
            if (this.personality.value == "") {
                (this.personality_ref.value as UniElement).focus();
                showModal(ShowModalOptions(content = "请输入灵体设定", showCancel = false, confirmText = "知道了"));
                return@w
            }
            if (this.first_message.value == "") {
                (this.first_message_ref.value as UniElement).focus();
                showModal(ShowModalOptions(content = "请输入角色开场白", showCancel = false, confirmText = "知道了"));
                return@w
            }
            // The payload receives the refs themselves, together with the computed _id.
            val payload = SubmitPayload(this._id, this.bot_name, this.avatar_file, this.personality, this.first_message);
            // The count query uses the current _id value. Its "total" is round-tripped through
            // JSON into a Number that must be non-null.
            val count = (await(this.chatMasksObj.getBotList(this._id.value))) as UTSJSONObject
            val total = JSON.parse<Number>(JSON.stringify(count.getNumber("total")))!!
            // the bot limit depends on the user level while the membership is active
            val isVip = userInfoState.endTime!! > Date().getTime()
            // For example, level 1 with an active membership gives 50, while an expired membership
            // at any level gives 10.
            val level = if (numberEquals(userInfoState.userLevel, 2) && isVip) {
                999;
            } else if (numberEquals(userInfoState.userLevel, 1) && isVip) {
                50;
            } else if (numberEquals(userInfoState.userLevel, 0) && isVip) {
                20;
            } else {
                10;
            }
            // The limit counts as reached when total equals it: with 10 bots and a limit of 10,
            // creation is refused, and the toast shows that limit.
            if (total >= level) {
                showToast(ShowToastOptions(title = "生成失败，灵体簿已超过上限" + level + ",可升级会员等级解锁更多上限", icon = "none"));
                return@w
            }
            // The redirect happens only after saveBot resolves. If that await rejects, the
            // returned promise rejects and no redirect occurs.
            val res = (await(this.chatMasksObj.saveBot(payload))) as UTSJSONObject
            redirectTo(RedirectToOptions(url = "/pages/bot-list/bot-list"));
        })
    }
}
