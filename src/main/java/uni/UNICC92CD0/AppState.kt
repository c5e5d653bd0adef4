// The app's shared state (map.md §1 "Global state / API layer"), written from its callers: the signed-in user
// (state1), membership (userInfoState, filled by initUserInfo), the chat settings kept in storage (proxyInfo,
// chuanjiaInfo, theme_obj, unlock_sign_obj), the open chat session and the bot being edited.
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.reactive
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf

/** The backend's base URL (REST paths /v1/...): a setting, the system property `app.basePath`. */
val basePath: String get() = System.getProperty("app.basePath") ?: ""

/** Signed in while the uni-id token is unexpired; the profile is the copy UserInfoMutation keeps in storage. */
val state1: State1 = reactive(run {
    // An expired uni-id token means signed out, even when a saved profile is still in storage.
    val login = uniCloud.currentUserInfo.tokenExpired > Date.now()
    val saved = getStorageSync("uni-id-pages-x-userInfo")
    // The saved profile is used only when signed in and stored as a JSON object; otherwise
    // userInfo starts as an empty object, never null.
    State1(isLogin = login, userInfo = if (login && saved is UTSJSONObject) saved else UTSJSONObject())
})

/** LoginSuccessListener and LogoutPromise write `state1.login`: the same flag as isLogin. */
var State1.login: Boolean
    get() = isLogin
    set(value) { isLogin = value }

/** Membership and quotas from the backend (/v1/user/info); all null until initUserInfo answers. */
val userInfoState: UserInfoState = reactive(UserInfoState())

/** InitUserInfoResponse/InitUserInfoFailure write `userInfoState.checker`: the same flag as isChecker. */
var UserInfoState.checker: Boolean?
    get() = isChecker
    set(value) { isChecker = value }

val mutations = Mutations(UserInfoMutation)

/** The app's own version, sent to the cloud object as versionCode. */
val versionInfo: Version = reactive(UniAppConfig().let { Version(it.versionName, it.versionCode.toInt()) })

/** The user's own model endpoint (storage "uni-proxy-info", read by initProxyInfo). */
val proxyInfo: ProxyInfo = reactive(ProxyInfo(baseUrl = "", key = "", model_name = "", temperature = 0.8, max_tokens = 4096))

/** The two injected system prompts 穿甲弹 (storage "uni-chuanjia-info", read by initChuanjiaInfo). */
val chuanjiaInfo: ChuanjiaInfo = reactive(ChuanjiaInfo("", ""))

/** Chat window colours (storage "theme_obj", read by initTheme); themeDark "1" = 白昼, "2" = 黑夜. */
val theme_obj: theme_type = reactive(theme_type(themeDark = "2", botColor = "#9370db", textColor = "#ffa500", userColor = "#66ffd9"))

/** Storage "unlock_sign", read by initUnlockSign. */
val unlock_sign_obj: unlock_type = reactive(unlock_type(false))

/** The chat session the message window shows. */
val currentSession: Session = reactive(Session(avatar = UTSJSONObject(), context = utsArrayOf()))

/** The bot the bot-detail page edits (chosen in the bot list). */
private var currentBot: Bot = Bot(user_id = "", avatar_file = UTSJSONObject(), bot_name = "", personality = "", first_message = "")

/** Time of the first back press on the last page (GenAppLastPageBackPress), 0 when none is pending. */
var firstBackTime: Number = 0

/** Sign-in methods of uni-id-pages-x; only one-click phone sign-in is present in this app. */
val loginTypes: UTSArray<String> = utsArrayOf("univerify")

/**
 * Copies each field into the existing reactive currentSession rather than replacing it, so views
 * already holding it see the change. The context argument is used, not the mask's own.
 */
internal fun setCurrentSession(context: UTSArray<message>, mask: mask) {
    val s = currentSession
    s._id = mask._id
    s.personality = mask.personality
    s.mes_example = mask.mes_example
    s.first_mes = mask.first_mes
    s.avatar = mask.avatar
    s.background = mask.background
    s.context = context
    s.name = mask.name
    s.uid = mask.uid
}

fun setCurrentBackground(url: String) {
    currentSession.background = url
}

/**
 * currentBot is a plain variable, not reactive: a view that read getCurrentBot() earlier does not
 * see a later setCurrentBot.
 */
fun setCurrentBot(bot: Bot) {
    currentBot = bot
}

fun getCurrentBot(): Bot = currentBot

/**
 * Storage is written first because initChuanjiaInfo reloads chuanjiaInfo from storage; the other
 * order would reload the old value.
 */
fun setChuanjiaInfo(info: ChuanjiaInfo) {
    setStorageSync("uni-chuanjia-info", info)
    initChuanjiaInfo()
}

/**
 * Same order as setChuanjiaInfo: initProxyInfo reads what was just stored.
 */
fun setProxyInfo(info: ProxyInfo) {
    setStorageSync("uni-proxy-info", info)
    initProxyInfo()
}
