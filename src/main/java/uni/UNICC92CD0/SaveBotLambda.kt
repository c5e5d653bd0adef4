/*
 * Copies the edited first-message and personality texts onto the bot, sends it through
 * chatMasksObj.updateBot, then shows a toast and relaunches at the bot list. The toast and
 * relaunch happen only after the awaited update returns.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class SaveBotLambda(private val firstMessageElement: Ref<UniElement?>, private val personalityElement: Ref<UniElement?>, private val bot: Ref<Bot>, private val chatMasksObj: GenCloudObjChatMasks, private val firstMessageText: Ref<String>, private val personalityText: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
    return wrapUTSPromise {
        // Exits without saving if either element's value attribute is empty; a missing element
        // yields null, which does not equal "" and lets the save continue.
        if (firstMessageElement.value?.getAttribute("value") == "") {
            return@wrapUTSPromise
        }
        if (personalityElement.value?.getAttribute("value") == "") {
            return@wrapUTSPromise
        }
        // Merges the current bot, then the two edited texts, into a fresh object, so the texts
        // override the bot's own fields.
        bot.value = UTSJSONObject.assign<Bot>(UTSJSONObject(), bot.value, object : UTSJSONObject() {
            var first_message = firstMessageText.value
            var personality = personalityText.value
        }) as Bot
        console.log(bot.value)
        val res = await(chatMasksObj.updateBot(bot.value))
        uni_showToast(ShowToastOptions(title = "更新成功"))
        uni_reLaunch(ReLaunchOptions(url = "/" + "pages/bot-list/bot-list"))
    }
  }
}
