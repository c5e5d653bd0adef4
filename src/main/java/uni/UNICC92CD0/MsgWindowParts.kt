// The chat window's missing small pieces, written from their callers: the reply type and type tokens of
// SendRequest.kt's HTTP call, SavaLingTibuLambda's payload, MessageItemRenderer's click bindings and the
// colour/theme functions the drawer's handlers call (ChangeUserColor.kt, ChangingUser.kt, ThemeChange.kt ...).
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.utsJSONObjectOf

/** The direct model call reads its reply as text (SendRequestOnSuccess parses `res.data as String`). */
typealias ChatCompletionResponse = String

/**
 * Both tokens name the same String type, so either one parses the reply the same way.
 */
class SendRequestTypeToken : TypeToken<ChatCompletionResponse>()
class SendRequestRawTypeToken : TypeToken<ChatCompletionResponse>()

/** The bot saved from the chat (灵体簿): Payload's fields, the avatar url read with getUrlString. */
class SavaLingTibuPayload(messages: Ref<UTSArray<message>>, getUrlString: (value: Any) -> String) :
    Payload(messages, { v: Any? -> getUrlString(v!!) })

/** Edit button of a bubble: opens the edit popup with that message's text. */
class MsgPopupClick(private val popupClick: (Number, String) -> Unit, private val index: Number, private val messages: Ref<UTSArray<message>>) : () -> Unit {
    // The index selects both the popup's target and the message; an out-of-range index throws
    // here.
    override fun invoke() = popupClick(index, messages.value[index].content)
}
/**
 * Bot and user bubbles share one class and differ only in the callback they are given.
 */
typealias BotPopupClick = MsgPopupClick
typealias UserPopupClick = MsgPopupClick

/** Copy button of a bubble. */
class MsgCopyClick(private val copyCurrent: (String) -> Unit, private val messages: Ref<UTSArray<message>>, private val index: Number) : () -> Unit {
    override fun invoke() = copyCurrent(messages.value[index].content)
}
typealias BotCopyClick = MsgCopyClick

/** Keeps the chat colours and theme across starts (storage "theme_obj", read back by initTheme). */
private fun saveTheme() = setStorageSync("theme_obj", utsJSONObjectOf("themeDark" to theme_obj.themeDark,
    "botColor" to theme_obj.botColor, "userColor" to theme_obj.userColor, "textColor" to theme_obj.textColor))

/** While a colour picker is dragged, only the drawer's preview follows it. */
fun gen_changingUser_fn(tempColorBgUser: Ref<String>, value: String) { tempColorBgUser.value = value }
/**
 * These functions only move the preview refs; nothing is stored until a change function runs.
 */
fun gen_changingBot_fn(tempColorBgBot: Ref<String>, value: String) { tempColorBgBot.value = value }
fun gen_changingTextColor_fn(tempTextColor: Ref<String>, value: String) { tempTextColor.value = value }

/**
 * Every change saves all four theme fields, not just the one that changed.
 */
fun gen_changeUserColor_fn(value: String) { theme_obj.userColor = value; saveTheme() }
fun gen_changeBotColor_fn(value: String) { theme_obj.botColor = value; saveTheme() }
fun gen_changeTextColor_fn(value: String) { theme_obj.textColor = value; saveTheme() }

/** 白昼 ("1") or 黑夜 ("2"); the bubble background follows as in SetupOnLoad. */
fun gen_themeChange_fn(tempCommonBg: Ref<String>, theme: String) {
    theme_obj.themeDark = theme
    // Any theme other than "1" gets the dark background.
    tempCommonBg.value = if (theme == "1") "rgba(255, 255, 255, 0.9)" else "rgba(0, 0, 0, 0.6)"
    // The theme is saved last, after both the theme and the background have been set.
    saveTheme()
}
