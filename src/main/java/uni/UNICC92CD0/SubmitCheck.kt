/*
 * Checks the review form and then submits the bot to the chat-masks cloud object's waiting
 * playground list, after which it resets the form. The category is checked before the description,
 * and a toast reports the first one that fails. A bot without a string _id returns silently.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class SubmitCheck(private val choice: Ref<String>, private val desc: Ref<String>, private val bot: Ref<Bot>, private val chatMasksObj: GenCloudObjChatMasks, private val popupRef: Ref<Boolean>, private val personality: Ref<String>, private val first_message: Ref<String>, private val changeDateFormat: (time: Number?) -> String) : Function0<UTSPromise<Unit>> {
	override fun invoke(): UTSPromise<Unit> {
		return wrapUTSPromise {
			if (choice.value == "-1") {
				showToast(ShowToastOptions(title = "分类不能为空", icon = "none"))
				return@wrapUTSPromise
			}
			if (desc.value.trim() == "") {
				showToast(ShowToastOptions(title = "作品简介不能为空", icon = "none"))
				return@wrapUTSPromise
			}
			val _id = bot.value._id
			if (UTSAndroid.`typeof`(_id) != "string") {
				return@wrapUTSPromise
			}
			// Awaited, so the form is reset and the popup closed only after this call completes.
			chatMasksObj.addWaitPlaygroundChar(ChatMaskResult(_id as String, personality, first_message, bot, desc, changeDateFormat, choice)).await()
			showToast(ShowToastOptions(title = "已提交作品审核"))
			choice.value = "-1"
			desc.value = ""
			popupRef.value = false
		}
	}
}
