// The rules the 我的 and 消息 jobs rest on: login gates, membership labels, the CD-key throttle and validation,
// the settings check and the proxy permission, the once-a-day sign-in, and the 10-session sync threshold.
package uni.UNICC92CD0

import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.extapi.Overlay
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MyMsgRulesTest : AppTest() {
    private fun toasts() = Overlay.toasts.map { it.title }
    private fun purchases() = servers.backend.calls.count { "/v1/user/purchase" in it }

    @Test fun signedOutUsersAreSentToSignIn() {
        launch()
        tab("我的")
        for (entry in listOf("创建灵体", "灵体簿", "投稿管理", "兑换码")) {
            // Cleared each round, so the check below sees only the toast raised by this entry's
            // tap.
            Overlay.toasts.clear()
            tap(entry)
            assertEquals("pages/index/index", route)
            assertTrue(entry, toasts().contains("请先登录"))
        }
        // None of the four taps may have opened the CD-key modal.
        assertFalse(has("幻灵兑换码兑换"))
    }

    @Test fun membershipLevelsAndValidity() {
        val uid = signedIn()
        val m = servers.backend.member(uid)
        for ((level, label) in listOf(-1 to "测试用户", 0 to "普通会员", 1 to "VIP高级会员", 2 to "VIP钻石会员")) {
            // The dates are reset every round with the end far past the current clock, so only the
            // level changes the label. initUserInfo reloads what the backend reports.
            m.level = level; m.startTime = 1700000000000; m.endTime = 4100000000000
            initUserInfo()
            waitFor { has(label) }
        }
        assertFalse(has("未解锁"))
        assertFalse(has("--"))     // both dates are shown
    }

    @Test fun cdKeyNeedsACodeAndIsThrottledForFiveSeconds() {
        signedIn()
        tap("兑换码")
        tap("兑换")                                   // empty: only the field's error, no request
        assertTrue(find("请输入兑换码").any { it.tag == "text" })
        assertEquals(0, purchases())
        type("请输入兑换码", "CARD-1")
        tap("兑换")                                   // within 5 s of the first tap
        assertTrue(toasts().contains("请求频率过快，请稍后再试"))
        assertEquals(0, purchases())
        // Exactly 5000 ms on the screen clock is enough to clear the throttle that the empty tap
        // started.
        Screen.advance(5000)
        tap("兑换")
        waitFor { purchases() == 1 }
        // A tap right after a sent request is throttled again, so the count stays at 1.
        tap("兑换")
        assertEquals(1, purchases())
    }

    @Test fun settingsNeedAllThreeFieldsAndTheProxyPermission() {
        signedIn()
        tap(byClass("setting").first())
        type("例如:https://api.openai.com/v1", servers.modelBaseUrl)
        tap("确认")                                   // key and model missing
        tap(byClass("setting").first())
        tap("获取可用模型")                             // key missing: no request
        idle()
        // uni storage answers "" for a missing key, so nothing was saved by the incomplete
        // confirm.
        assertEquals("", getStorageSync("uni-proxy-info"))
        assertFalse(servers.uniCloud.calls.any { "commonConfig" in it })
        assertTrue(servers.model.calls.isEmpty())
        // With the server refusing the proxy, the switch turned on below must still be stored as
        // false.
        servers.uniCloud.canUseProxy = false
        tap(byClass("setting").first())
        type("例如:sk-xxxxxx或其他", "sk-local")
        type("输入调用模型名", "local-chat")
        emitFromComponent("onChange", UxSwitchEvent(true))     // 是否使用代理: on
        tap("确认")
        waitFor { getStorageSync("uni-proxy-info") is UTSJSONObject }
        assertEquals(false, (getStorageSync("uni-proxy-info") as UTSJSONObject).getBoolean("useProxy"))
    }

    @Test fun signInOncePerDay() {
        val uid = signedIn()
        tap("签到")
        waitFor { servers.backend.member(uid).tokens > 0 }
        val tokens = servers.backend.member(uid).tokens
        Screen.advance(1000)
        tap("签到")
        // The second sign-in does reach the server, which makes two calls, but it adds no tokens.
        waitFor { servers.backend.calls.count { "/v1/user/signin" in it } == 2 }
        waitFor { has("今天已经签到过了") }
        assertEquals(tokens, servers.backend.member(uid).tokens)
    }

    @Test fun fewerThanTenLocalSessionsStayLocal() {
        val uid = signedIn()
        // Nine sessions are one below the threshold of 10, so none are uploaded and the local copy
        // is kept.
        setStorageSync("chat-sessions", localSessions(uid, 9))
        tab("消息")
        waitFor { servers.uniCloud.calls.any { "getChatMasks" in it } }
        assertTrue(has("暂无对话"))
        assertTrue(servers.uniCloud.masksOf(uid).isEmpty())
        assertTrue((getStorageSync("chat-sessions") as String).contains("会话9"))
    }
}
