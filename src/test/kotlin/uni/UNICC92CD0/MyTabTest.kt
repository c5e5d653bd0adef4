// The 我的 tab's jobs, each through the screen as a user: profile, one-click sign-in, daily sign-in, CD key, the LLM
// settings drawer (save, model list, test message), cache, and the pages it leads to.
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.Overlay
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MyTabTest : AppTest() {
    private fun toasts() = Overlay.toasts.map { it.title }
    /**
     * Throws if no status line holds 有效期, so every call also asserts that the line is present.
     */
    private fun validity() = byClass("user-status-vip").first { "有效期" in it.text }.text

    /** Opens the settings drawer (the gear) and fills endpoint, key and model. */
    fun openSettings(base: String = servers.modelBaseUrl, key: String = "sk-local", model: String = "local-chat") {
        tap(byClass("setting").first())
        type("例如:https://api.openai.com/v1", base)
        type("例如:sk-xxxxxx或其他", key)
        type("输入调用模型名", model)
    }

    @Test fun signInFromMyTabShowsProfileAndMembership() {
        launch()
        tab("我的")
        assertTrue(has("欢迎来到幻象灵域"))
        val uid = signIn()
        waitFor { has("用户级别") }
        assertTrue(has("未解锁"))                       // a new user: level null
        assertTrue(has("今日剩余次数"))
        assertTrue(servers.backend.calls.any { "/v1/user/info" in it })
        // The figure is whatever the backend holds for this new member, so the wait proves the
        // screen shows the server's number.
        waitFor { has("${servers.backend.member(uid).gpt4Times}") }
        assertFalse(has("登录/注册"))
        assertTrue(validity().endsWith("--"))           // no membership ever held
        val now = System.currentTimeMillis()
        // 30 * 86_400_000L = 2,592,000,000 ms (30 days). The L keeps the product a Long, because
        // it exceeds Int's 2,147,483,647.
        servers.backend.member(uid).apply { level = 1; startTime = now; endTime = now + 30 * 86_400_000L }
        initUserInfo()
        // Both ends are formatted by ChangeDateFormat and joined by " - ".
        waitFor { validity().contains(ChangeDateFormat(now) + " - " + ChangeDateFormat(now + 30 * 86_400_000L)) }
    }

    @Test fun dailySignInAddsTokens() {
        val uid = signedIn()
        tap("签到")
        waitFor { servers.backend.member(uid).tokens > 0 }
        waitFor { has("签到成功") }
        assertEquals(1, servers.backend.calls.count { "/v1/user/signin" in it })
    }

    @Test fun redeemingACdKeyShowsTheRefusal() {
        val uid = signedIn()
        tap("兑换码")
        tap("兑换")                                     // no code: the check asks for one
        assertTrue(find("请输入兑换码").any { it.ownText == "请输入兑换码" })
        tap(byClass("ux-modal__close").first())         // × clears the check
        // Without the fade-out the modal would not yet be closed when it is opened again.
        advance(500)                                    // the modal's fade-out
        tap("兑换码")
        assertFalse(find("请输入兑换码").any { it.ownText == "请输入兑换码" })
        // The code is typed with spaces around it, and the request below is still expected to go
        // out.
        type("请输入兑换码", " CARD-123 ")
        // Moves past the 5 s window that the empty tap on 兑换 opened.
        advance(5000)                                   // the 5 s submit throttle
        tap("兑换")
        waitFor { toasts().any { "卡密无效" in it } }
        assertTrue(servers.backend.calls.any { "/v1/user/purchase" in it })
        assertEquals(null, servers.backend.member(uid).level)
        tap(byClass("ux-modal__close").first())         // × empties the code
        advance(500)
        tap("兑换码")
        assertEquals("", find("请输入兑换码").first { it.placeholder != null }.value)
    }

    @Test fun signingInAgainRightAfterLogoutShowsTheProfile() {
        launch(); tab("我的")
        // Sleeps to the start of the next wall-clock second. For example, at 730 ms past a second
        // it sleeps 270 ms, leaving the most room for all three steps in one second.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000)   // in, out and in again within one second
        signIn()
        LogoutPromise()
        idle()
        signedIn()                                      // the profile loads: a token of its own, not the revoked one
    }

    @Test fun settingsDrawerSavesProxyInfo() {
        signedIn()
        openSettings()
        tap("确认")
        waitFor { getStorageSync("uni-proxy-info") is UTSJSONObject }
        val saved = getStorageSync("uni-proxy-info") as UTSJSONObject
        assertEquals(servers.modelBaseUrl, saved.getString("baseUrl"))
        assertEquals("sk-local", saved.getString("key"))
        assertEquals("local-chat", saved.getString("model_name"))
        assertTrue(servers.uniCloud.calls.any { "commonConfig" in it })
    }

    @Test fun modelListAndTestMessageAgainstTheModel() {
        signedIn()
        // The placeholder "x" is replaced by the entry tapped below, which is why local-chat is
        // the name the backend collects.
        openSettings(model = "x")
        tap("获取可用模型")
        waitFor { has("local-chat-mini") }
        tap("local-chat")
        tap("测试一条消息")
        waitFor { toasts().contains("通过") }
        assertTrue(servers.model.calls.any { "chat/completions" in it })
        assertTrue(servers.backend.collectedProxies.any { it.get("modelName")?.asString == "local-chat" })
    }

    @Test fun cacheIsShownAndCleared() {
        // A 4000-character value gives the cache something to show and to clear.
        setStorageSync("some-old-key", "x".repeat(4000))
        signedIn()
        openSettings()
        tap("清除缓存")
        tap("立即清除")
        waitFor { toasts().contains("清除缓存成功") }
        assertEquals("", getStorageSync("some-old-key"))     // gone (uni storage answers "")
        assertTrue(getStorageSync("uni_id_token") != "")     // whitelisted keys stay
    }

    @Test fun gridLeadsToBotPagesAndReviewOnlyForCheckers() {
        val uid = signedIn()
        assertFalse(has("审核管理"))
        tap("创建灵体"); assertEquals("pages/create-bot/create-bot", route); back()
        tap("灵体簿"); assertEquals("pages/bot-list/bot-list", route); back()
        tap("投稿管理"); assertEquals("pages/ghostChecks/ghostChecks", route); back()
        // The checker flag only shows after initUserInfo reloads the profile.
        servers.backend.member(uid).isChecker = true
        initUserInfo()
        waitFor { has("审核管理") }
        tap("审核管理"); assertEquals("pages/ghostVerify/ghostVerify", route)
    }
}
