/*
 * Saves the current chat as a bot, but only while the user's saved-bot count is below the cap for
 * their member level. When invoked, it fetches the total, derives the cap from level and expiry
 * time, and either shows a limit toast or awaits saveBot and shows a success toast. Each call
 * re-reads the total, so the check always uses a fresh count.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class SavaLingTibuLambda : () -> UTSPromise<Unit> {
	private lateinit var chatMasksObj: GenCloudObjChatMasks;
	private lateinit var messages: Ref<UTSArray<message>>;
	private lateinit var getUrlString: (value: Any) -> String;
	override fun invoke(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
				val payload = SavaLingTibuPayload(messages, getUrlString);
				val botListPromise = chatMasksObj.getBotList(state1.userInfo.get("_id"));
				// The "total" number is passed through stringify and parse, and the non-null
				// assertion throws if it is absent.
				val botListRes = JSON.parse<Number>(JSON.stringify((await(botListPromise) as UTSJSONObject).getNumber("total")))!!;
				val userLevel = userInfoState.userLevel;
				val endTime = userInfoState.endTime!!;
				// Membership counts only while endTime, in epoch milliseconds, is later than now.
				val isVIP = endTime > Date().getTime();
				// Saved bot cap by member level; without an active membership the base cap applies.
				var maxLimit = 10;
				if (numberEquals(userLevel, 2) && isVIP) {
					maxLimit = 999;
				} else if (numberEquals(userLevel, 1) && isVIP) {
					maxLimit = 50;
				} else if (numberEquals(userLevel, 0) && isVIP) {
					maxLimit = 20;
				} else {
					maxLimit = 10;
				};
				// Reaching the cap also blocks: with level 1 and an active membership the cap is
				// 50, so a total of 50 is refused.
				if (botListRes >= maxLimit) {
					showToast(ShowToastOptions(title = "生成失败，灵体簿已超过上限" + maxLimit.toString() + ",可升级会员等级解锁更多上限", icon = "none"));
					return@w;
				}
				val promise = chatMasksObj.saveBot(payload);
				await(promise);
				showToast(ShowToastOptions(title = "保存成功", icon = "none"));
		});
	}
	constructor(chatMasksObj: GenCloudObjChatMasks, messages: Ref<UTSArray<message>>, getUrlString: (value: Any) -> String) : super() {
		this.chatMasksObj = chatMasksObj;
		this.messages = messages;
		this.getUrlString = getUrlString;
	}
}
