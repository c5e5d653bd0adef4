// The 广场 tab and the search page: browsing square characters by category (tabs-swiper + long-list pages),
// pull-down refresh and load more, starting a chat with a square character, searching by keyword and starting a
// chat from a result; then the rules these rest on (session cap per membership level, an empty page ends a list).
package uni.UNICC92CD0

import io.dcloud.uniapp.appframe.Screen
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SquareTest : AppTest() {
    /**
     * Adds a card to the square under category key type; its fourth field is what a created
     * session's first_mes must equal.
     */
    private fun square(type: String, name: String, desc: String = "$name 的简介") =
        servers.uniCloud.addPlaygroundChar(type, LocalServers.card(name, desc, "你是$name。", "$name：你好！", author = "作者$name"))
    private fun playgroundCalls() = servers.uniCloud.calls.count { it == "chatMasks.getPlaygroundChars" }
    private fun searchCalls() = servers.uniCloud.calls.count { it == "chatMasks.getPlaygroundCharsByKeyWords" }

    /** Gives the signed-in user n chat sessions straight through the chatMasks cloud object. */
    private fun giveSessions(uid: String, n: Int) {
        val masks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
        repeat(n) { i -> masks.addChatMask(UTSJSONObject().apply { set("name", "旧会话$i"); set("uid", uid) }) }
        // The calls are not awaited here, so wait until the local server holds at least n sessions
        // before any test counts them.
        waitFor { servers.uniCloud.masksOf(uid).size >= n }
    }

    /** The popup's close icon (the modal has no cancel button). */
    private fun closePopup() = tap(byClass("ux-modal__close").single())

    @Test fun browseSquareByCategory() {
        square("dongman", "剑道少女"); square("juqing", "雾都侦探"); square("qihuan", "龙之守卫")
        launch()
        tab("广场")
        for (name in listOf("动漫游戏", "剧情", "奇幻", "男性向", "女性向", "其他")) assertTrue(name, has(name))
        assertTrue(show(), has("剑道少女")); assertFalse(has("雾都侦探"))
        tap("剧情")
        assertTrue(show(), has("雾都侦探")); assertFalse(has("剑道少女")); assertFalse(has("龙之守卫"))
        // Going back to an already loaded category shows its kept list without asking the server
        // again; 奇幻 is never opened.
        tap("动漫游戏")
        assertTrue(has("剑道少女")); assertFalse(has("雾都侦探"))
        // each category was asked for once
        assertEquals(2, playgroundCalls())
    }

    @Test fun pullToRefreshAndLoadMore() {
        for (i in 1..12) square("dongman", "角色%02d".format(i))
        launch()
        tab("广场")
        // The first page holds ten cards, 角色01 to 角色10.
        assertTrue(has("角色10")); assertFalse(has("角色11"))
        Screen.scrollToLower()
        assertTrue(show(), has("角色12"))
        square("dongman", "新来的角色")
        Screen.pullDownRefresh()
        // A refresh reloads only the first page; the card added later sorts after 角色12 and shows
        // up only on the next load more.
        assertTrue(show(), has("角色01")); assertFalse(has("新来的角色"))
        Screen.scrollToLower()
        // A single 角色12 means the refresh replaced the list rather than appending to it.
        assertTrue(has("新来的角色")); assertEquals(1, find("角色12").size)
    }

    @Test fun startChatWithSquareCharacter() {
        square("dongman", "剑道少女", "社团里的剑道部长")
        launch()
        tab("广场")
        tap("剑道少女")
        assertTrue(show(), has("开始聊天")); assertTrue(has("社团里的剑道部长"))
        tap("开始聊天")
        // Without a signed-in user, starting a chat only asks for sign-in and creates nothing.
        assertTrue(has("请先登录"))

        val uid = signIn()
        tab("广场")
        tap("剑道少女")
        tap("开始聊天")
        val masks = servers.uniCloud.masksOf(uid)
        assertEquals(1, masks.size)
        assertEquals("剑道少女", masks[0].get("name").asString)
        assertEquals("剑道少女：你好！", masks[0].get("first_mes").asString)
        assertTrue(has("创建成功"))
        // The move to the chat window waits on a timer after the success message; 200 ms lets it
        // fire.
        Screen.advance(200)
        assertEquals("pages/msg-window/msg-window", route)
        assertEquals("剑道少女", currentSession.name)
    }

    @Test fun searchAndStartChat() {
        square("dongman", "剑道少女"); square("qihuan", "龙之守卫", "守护古龙巢穴的骑士"); square("juqing", "雾都侦探")
        launch()
        val uid = signIn()
        tab("广场")
        tap(byClass("search-icon").single())
        assertEquals("pages/searchPage/searchPage", route)
        type("输入作品关键字或作者检索", "古龙")
        confirm("输入作品关键字或作者检索")
        assertTrue(show(), has("龙之守卫")); assertFalse(has("剑道少女")); assertFalse(has("雾都侦探"))
        tap("龙之守卫")
        tap("开始聊天")
        assertEquals(listOf("龙之守卫"), servers.uniCloud.masksOf(uid).map { it.get("name").asString })
        Screen.advance(200)
        assertEquals("pages/msg-window/msg-window", route)
        assertEquals("龙之守卫", currentSession.name)
    }

    @Test fun sessionCapFollowsLevelOnSquareAndSearch() {
        square("dongman", "剑道少女")
        launch()
        val uid = signIn()
        giveSessions(uid, 5)
        // (time passes first: ux-modal's hide timer from its last close must not fire into the next opening)
        fun squareChat() { tab("广场"); Screen.advance(500); tap("剑道少女"); tap("开始聊天"); Screen.advance(200); if (route != "pages/index/index") back() }

        // no membership: 5 at most, on the square and in search alike
        squareChat()
        // With five sessions already held, a sixth is refused and nothing is created.
        assertTrue(has("失败，消息数量超过上限5")); assertEquals(5, servers.uniCloud.masksOf(uid).size)
        closePopup()
        tap(byClass("search-icon").single())
        type("输入作品关键字或作者检索", "剑道"); confirm("输入作品关键字或作者检索")
        tap("剑道少女"); tap("开始聊天")
        assertTrue(has("失败，消息数量超过上限5")); assertEquals(5, servers.uniCloud.masksOf(uid).size)
        back()

        // active level 0: 10
        servers.backend.member(uid).apply { level = 0; endTime = System.currentTimeMillis() + 86_400_000 }
        // initUserInfo reloads the membership, so the new level takes effect only after it.
        initUserInfo(); idle()
        squareChat()
        // One more session fits under the cap of 10.
        assertEquals(6, servers.uniCloud.masksOf(uid).size)
        // Four more bring the total to exactly 10, the cap.
        giveSessions(uid, 4)
        squareChat()
        assertTrue(has("失败，消息数量超过上限10")); assertEquals(10, servers.uniCloud.masksOf(uid).size)
        closePopup()

        // active level 2: 999
        servers.backend.member(uid).apply { level = 2 }
        initUserInfo(); idle()
        squareChat()
        // Going past 10 is now allowed.
        assertEquals(11, servers.uniCloud.masksOf(uid).size)
    }

    @Test fun emptyPageEndsTheList() {
        for (i in 1..10) square("dongman", "角色%02d".format(i))
        launch()
        tab("广场")
        assertEquals(1, playgroundCalls())
        // the second page is empty: the list has ended and asks no more
        Screen.scrollToLower()
        assertEquals(2, playgroundCalls())
        Screen.scrollToLower()
        assertEquals(2, playgroundCalls())
        // a refresh starts again from the first page
        Screen.pullDownRefresh()
        assertEquals(3, playgroundCalls()); assertTrue(has("角色10"))

        // search: same rule, and a new keyword starts over
        tap(byClass("search-icon").single())
        type("输入作品关键字或作者检索", "角色"); confirm("输入作品关键字或作者检索")
        assertTrue(has("角色10")); assertEquals(1, searchCalls())
        // The second scroll asks nothing, because the search list also ended on an empty page.
        Screen.scrollToLower(); Screen.scrollToLower()
        assertEquals(2, searchCalls())
        type("输入作品关键字或作者检索", "角色03"); confirm("输入作品关键字或作者检索")
        // The new keyword requests again from the first page and shows only its own match.
        assertEquals(3, searchCalls()); assertTrue(has("角色03")); assertFalse(has("角色04"))
    }
}
