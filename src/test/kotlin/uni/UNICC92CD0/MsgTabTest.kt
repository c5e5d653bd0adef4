// The 消息 tab's jobs through the screen: local sessions synced to the cloud, my sessions listed in pages of 10 (load
// more, pull to refresh), search by name, pin to top, delete.
package uni.UNICC92CD0

import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** n locally stored chat sessions of uid ("会话1".."会话n"), as the chat window records them under chat-sessions. */
fun localSessions(uid: String, n: Int, from: Int = 1): String = (from until from + n).joinToString(",", "[", "]") { i ->
    """{"_id":"s$i","personality":"p","mes_example":"","first_mes":"你好","avatar":{"url":"/static/a.png"},"name":"会话$i","uid":"$uid",""" +
        """"context":[{"role":"assistant","content":"你好$i","time":${1700000000000L + i}},{"role":"user","content":"最后一句$i","time":${1700000000500L + i}}]}"""
}

/** Emits a component event as the component would: calls the listener `on<Event>` that a caller put on a component. */
fun emitFromComponent(listener: String, vararg args: Any?) {
    val owner = Screen.nodes().flatMap { it.path }.firstOrNull { it.type !is String && it.props?.get(listener) != null }
        ?: error("no component listens with $listener")
    io.dcloud.uniapp.vue.invokeHandlersPublic(owner.props!![listener], args)
    Screen.idle()
}

/**
 * Statics that outlive a test and that the 我的 tab reads (see contract notes): the chat settings of the last test and
 * the ux kit's click throttle, whose release timer dies with the test that set it.
 */
fun resetMyTabStatics() {
    proxyInfo.baseUrl = ""; proxyInfo.key = ""; proxyInfo.model_name = ""; proxyInfo.temperature = 0.8; proxyInfo.max_tokens = 4096
    proxyInfo.stream = false; proxyInfo.invokeMode = false; proxyInfo.useProxy = false
    runCatching { UxUtil::class.java.getDeclaredField("flag").apply { isAccessible = true }.setBoolean(`$ux`.util, false) }
}

/** Signs in and waits until the user's profile is loaded (what the pages read as the user id). */
fun AppTest.signedIn(): String = run { resetMyTabStatics(); signIn() }.also { waitFor { state1.userInfo.get("_id") != null && has("今日剩余次数") } }

class MsgTabTest : AppTest() {
    /** Signs in, stores n local sessions, opens 消息 (which syncs them when there are 10 or more). */
    fun openWithSessions(n: Int): String {
        val uid = signedIn()
        setStorageSync("chat-sessions", localSessions(uid, n))
        tab("消息")
        return uid
    }

    private fun names() = Screen.findByClass("obj-name").map { it.ownText }

    @Test fun tenOrMoreLocalSessionsAreSyncedAndListedByPages() {
        val uid = openWithSessions(12)
        waitFor { servers.uniCloud.masksOf(uid).size == 12 }
        assertEquals("[]", getStorageSync("chat-sessions"))
        waitFor { names().size == 10 }
        emitFromComponent("onLoadmore")
        waitFor { names().size == 12 }
        assertTrue(has("最后一句12"))
        emitFromComponent("onRefresherrefresh")
        waitFor { names().size == 10 }
    }

    @Test fun searchFiltersByNameAndClearingReloads() {
        openWithSessions(10)
        waitFor { names().size == 10 }
        type("搜索", "会话3")
        confirm("搜索")
        assertEquals(listOf("会话3"), names())
        type("搜索", "")
        waitFor { names().size == 10 }
    }

    @Test fun pinToTopAndDelete() {
        val uid = openWithSessions(10)
        waitFor { names().size == 10 }
        val last = names().last()
        find("置顶").last().let { tap(it) }
        waitFor { names().first() == last }
        assertEquals(last, servers.uniCloud.masksOf(uid).first().get("name").asString)
        tap(find("删除").first())
        waitFor { !names().contains(last) }
        assertEquals(9, servers.uniCloud.masksOf(uid).size)
        assertFalse(servers.uniCloud.masksOf(uid).any { it.get("name").asString == last })
    }

    @Test fun comingBackToTheHomePageRefreshesAndUploadsNewSessions() {
        val uid = openWithSessions(10)
        waitFor { names().size == 10 }
        setStorageSync("chat-sessions", localSessions(uid, 2, from = 11))    // two chats recorded meanwhile
        setStorageSync("need-refresh-msg-list", true)
        tab("我的")
        tap("软件版本")
        back()                                                              // the home page shows again
        waitFor { servers.uniCloud.masksOf(uid).size == 12 }
        assertEquals(false, getStorageSync("need-refresh-msg-list"))
    }
}
