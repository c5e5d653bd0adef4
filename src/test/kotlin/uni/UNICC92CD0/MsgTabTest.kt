// The 消息 tab's jobs through the screen: local sessions synced to the cloud, my sessions listed in pages of 10 (load
// more, pull to refresh), search by name, pin to top, delete (and a deleted one stays gone), each session's update
// and creation times, chats started from 首页, 广场 and search listed on return.
package uni.UNICC92CD0

import com.google.gson.JsonParser
import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.JSON
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** n locally stored chat sessions of uid ("会话1".."会话n"), as the chat window records them under chat-sessions. */
fun localSessions(uid: String, n: Int, from: Int = 1): String = (from until from + n).joinToString(",", "[", "]") { i ->
    """{"_id":"s$i","personality":"p","mes_example":"","first_mes":"你好","avatar":{"url":"/static/a.png"},"name":"会话$i","uid":"$uid",""" +
        """"context":[{"role":"assistant","content":"你好$i","time":${1700000000000L + i}},{"role":"user","content":"最后一句$i","time":${1700000000500L + i}}]}"""
}

/** Starts the sessions of localSessions in the cloud (opening line only); returns their local copies, with the cloud's ids. */
fun AppTest.chattedSessions(uid: String, n: Int, from: Int = 1): String {
    // The same cloud object the app calls, so the sessions pass through its real add path.
    val masks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
    val local = JsonParser.parseString(localSessions(uid, n, from)).asJsonArray.map { it.asJsonObject }
    // A deep copy loses context[1], the user's line, so the cloud gets only the opening line while
    // the local copy keeps both.
    for (s in local) masks.addChatMask(JSON.parseObject(s.deepCopy().apply { getAsJsonArray("context").remove(1) }.toString()))
    var ids = mapOf<String, String>()
    // Cloud ids are keyed by name; the wait lasts until every local name is present.
    waitFor { ids = servers.uniCloud.masksOf(uid).associate { it["name"].asString to it["_id"].asString }; local.all { it["name"].asString in ids } }
    // The local placeholder "s$i" is replaced with the cloud id, so local and cloud copies match.
    return local.onEach { it.addProperty("_id", ids[it["name"].asString]) }.toString()
}

/** Emits a component event as the component would: calls the listener `on<Event>` that a caller put on a component. */
fun emitFromComponent(listener: String, vararg args: Any?) {
    // A node whose type is not a String is a component rather than a plain element.
    val owner = Screen.nodes().flatMap { it.path }.firstOrNull { it.type !is String && it.props?.get(listener) != null }
        ?: error("no component listens with $listener")
    io.dcloud.uniapp.vue.invokeHandlersPublic(owner.props!![listener], args)
    // Lets the handlers' work finish before the caller looks at the screen.
    Screen.idle()
}

/**
 * Statics that outlive a test and that the 我的 tab reads (see contract notes): the chat settings of the last test and
 * the ux kit's click throttle, whose release timer dies with the test that set it.
 */
fun resetMyTabStatics() {
    proxyInfo.baseUrl = ""; proxyInfo.key = ""; proxyInfo.model_name = ""; proxyInfo.temperature = 0.8; proxyInfo.max_tokens = 4096
    proxyInfo.stream = false; proxyInfo.invokeMode = false; proxyInfo.useProxy = false
    // Reflection resets the throttle flag; runCatching ignores a missing field.
    runCatching { UxUtil::class.java.getDeclaredField("flag").apply { isAccessible = true }.setBoolean(`$ux`.util, false) }
}

/** Signs in and waits until the user's profile is loaded (what the pages read as the user id). */
fun AppTest.signedIn(): String = run { resetMyTabStatics(); signIn() }.also { waitFor { state1.userInfo.get("_id") != null && has("今日剩余次数") } }

class MsgTabTest : AppTest() {
    /** Signs in, stores n local sessions, opens 消息 (which syncs them when there are 10 or more). */
    fun openWithSessions(n: Int): String {
        val uid = signedIn()
        // Stored before the tab opens, so the 消息 tab finds them on its first load.
        setStorageSync("chat-sessions", chattedSessions(uid, n))
        tab("消息")
        return uid
    }

    private fun names() = Screen.findByClass("obj-name").map { it.ownText }
    /** Opens the first session's chat window and comes back (the chat window records the session under chat-sessions). */
    private fun openFirstAndBack() { tap(find("继续对话").first()); advance(200); back() }
    private fun saves() = servers.uniCloud.calls.count { it == "chatMasks.saveChatMasks" }

    @Test fun tenOrMoreLocalSessionsAreSyncedAndListedByPages() {
        val uid = openWithSessions(12)
        // After the sync, chat-sessions becomes "[]".
        waitFor { getStorageSync("chat-sessions") == "[]" }
        // Pages hold 10: load more shows all 12, and refresh goes back to the first page.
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
        // Clearing the field reloads the full first page without a confirm.
        type("搜索", "")
        waitFor { names().size == 10 }
    }

    @Test fun pinToTopAndDelete() {
        val uid = openWithSessions(10)
        waitFor { names().size == 10 }
        val last = names().last()
        // Pins the last row, so it moving to the top shows the pin took effect.
        find("置顶").last().let { tap(it) }
        waitFor { names().first() == last }
        val pinned = servers.uniCloud.masksOf(uid).first()
        assertEquals(last, pinned.get("name").asString)
        // the row shows the times that the cloud keeps; pinning renewed the update time
        assertTrue(pinned["myupdate_time"].asLong > pinned["mycreate_time"].asLong)
        val (updated, created) = listOf("myupdate_time", "mycreate_time").map { ChangeDateFormat(pinned[it].asLong) }
        // The first five update-date texts are the row's updated time, its label, the updated time
        // again, the other label and the created time.
        assertEquals(listOf(updated, "更新时间:", updated, "创建时间:", created), byClass("update-date").take(5).map { it.ownText.trim() })
        // opened and closed before it is deleted: its local copy, uploaded again after another chat, does not bring it back
        openFirstAndBack()
        tap(find("删除").first())
        waitFor { !names().contains(last) }
        assertEquals(9, servers.uniCloud.masksOf(uid).size)
        // Counts uploads before reopening, so the wait below needs a fresh one.
        val before = saves()
        openFirstAndBack()
        waitFor { saves() > before }
        assertEquals(9, servers.uniCloud.masksOf(uid).size)
        assertFalse(servers.uniCloud.masksOf(uid).any { it.get("name").asString == last })
        assertFalse(names().contains(last))
    }

    @Test fun comingBackToTheHomePageRefreshesAndUploadsNewSessions() {
        val uid = openWithSessions(10)
        waitFor { names().size == 10 }
        // from = 11 gives 会话11 and 会话12, distinct from the first ten.
        setStorageSync("chat-sessions", chattedSessions(uid, 2, from = 11))  // two chats started and recorded meanwhile
        setStorageSync("need-refresh-msg-list", true)
        tab("我的")
        // 软件版本 opens another page; going back shows the home page again with need-refresh-msg-list
        // set.
        tap("软件版本")
        back()                                                              // the home page shows again
        tab("消息")
        waitFor { "会话12" in names() && servers.uniCloud.masksOf(uid).any { "最后一句12" in it["context"].toString() } }
        // The flag is stored back as false once the list has been refreshed.
        assertEquals(false, getStorageSync("need-refresh-msg-list"))
    }

    @Test fun chatsStartedOnHomeSquareAndSearchShowOnReturn() {
        servers.uniCloud.addIndexChar(LocalServers.card("星港舰长", "简介", "你是船长。", "欢迎登船！"))
        for (name in listOf("剑道少女", "龙之守卫")) servers.uniCloud.addPlaygroundChar("dongman", LocalServers.card(name, "简介", "你是$name。", "你好！"))
        chattedSessions(signedIn(), 1)
        // The list is newest first, so each new chat should head it.
        tab("消息"); waitFor { names() == listOf("会话1") }
        tab("广场"); tap("剑道少女"); tap("开始聊天"); advance(200); back()
        tab("消息"); waitFor { names() == listOf("剑道少女", "会话1") }
        // 500 ms lets the 广场 page settle before its search icon is tapped.
        tab("广场"); advance(500); tap(byClass("search-icon").single())
        type("输入作品关键字或作者检索", "龙"); confirm("输入作品关键字或作者检索")
        // Two backs: one out of the chat window, one out of the search page.
        tap("龙之守卫"); tap("开始聊天"); advance(200); back(); back()
        tab("消息"); waitFor { names() == listOf("龙之守卫", "剑道少女", "会话1") }
        tab("首页"); tap("星港舰长"); tap("开始聊天"); advance(200); back()
        tab("消息"); waitFor { names().first() == "星港舰长" }
    }
}
