// The program's start and its home page: the home page lists the recommended characters seeded
// in the local uniCloud, the tab bar switches 首页 / 广场 / 消息 / 我的, and "开始聊天" on a character creates a chat
// session within the membership cap and opens the chat window.
package uni.UNICC92CD0

import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.extapi.Overlay
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : AppTest() {
    @Test fun startShowsHomeAndEachTab() {
        seedSampleData(servers)
        launch()
        show()
        assertEquals("pages/index/index", route)
        // The sample data gives three banners.
        assertEquals(3, Screen.findByTag("swiper-item").size)
        for (name in listOf("林间诗人", "星港舰长", "茶馆掌柜", "精品角色", "首页", "广场", "消息", "我的")) assertTrue(name, has(name))

        tab("广场"); show()
        assertTrue(has("动漫游戏")); assertFalse(has("林间诗人"))
        tab("消息"); show()
        assertTrue(has("暂无对话")); assertFalse(has("动漫游戏"))
        tab("我的"); show()
        assertTrue(has("登录/注册"))
        tab("首页")
        assertTrue(has("星港舰长")); assertFalse(has("登录/注册"))

        // a banner opens its link outside the app
        tap(Screen.findByTag("swiper-item")[1])
        assertEquals(listOf("http://banner-two.example"), Overlay.openedUrls)
        // the back key on the home page asks before leaving the app
        back()
        assertTrue(has("再按一次退出应用")); assertFalse(Overlay.exited)
        back()
        assertTrue(Overlay.exited)
    }

    @Test fun startChatFromRecommendedCharacter() {
        servers.uniCloud.addIndexChar(LocalServers.card("星港舰长", "星际货船的船长", "你是星际货船的船长。", "欢迎登船！"))
        launch()
        tap("星港舰长")
        assertTrue(has("开始聊天"))
        tap("开始聊天")
        // Overlay.describe() is the failure message, listing what the overlay showed.
        assertTrue(Overlay.describe().joinToString(), has("请先登录"))
        assertEquals("pages/index/index", route)

        val uid = signIn()
        tab("首页")
        tap("星港舰长")
        tap("开始聊天")
        val masks = servers.uniCloud.masksOf(uid)
        assertEquals(1, masks.size)
        assertEquals("星港舰长", masks[0].get("name").asString)
        assertEquals("欢迎登船！", masks[0].get("first_mes").asString)
        assertTrue(has("创建成功"))
        advance(200)
        assertEquals("pages/msg-window/msg-window", route)
        assertEquals("星港舰长", currentSession.name)
    }

    @Test fun sessionCapFollowsMembership() {
        servers.uniCloud.addIndexChar(LocalServers.card("茶馆掌柜", "老街茶馆的掌柜", "你是茶馆掌柜。", "客官里边请。"))
        launch()
        val uid = signIn()
        tab("首页")
        // back() runs only when the chat window opened; a refused start leaves the route on the
        // home page.
        fun startChat() { tap("茶馆掌柜"); tap("开始聊天"); advance(200); if (route != "pages/index/index") back() }
        repeat(5) { startChat() }
        assertEquals(5, servers.uniCloud.masksOf(uid).size)
        // not a member yet: 5 sessions at most
        tap("茶馆掌柜"); tap("开始聊天")
        assertTrue(screenText(), has("失败，消息数量超过上限5"))
        assertEquals(5, servers.uniCloud.masksOf(uid).size)

        // an active level-1 membership allows 30
        servers.backend.member(uid).apply { level = 1; endTime = System.currentTimeMillis() + 86_400_000 }
        // initUserInfo reads the membership again; idle lets its request finish.
        initUserInfo(); idle()
        startChat()
        assertEquals(6, servers.uniCloud.masksOf(uid).size)

        // an expired one falls back to 5
        servers.backend.member(uid).apply { endTime = System.currentTimeMillis() - 1000 }
        initUserInfo(); idle()
        tap("茶馆掌柜"); tap("开始聊天")
        assertTrue(has("失败，消息数量超过上限5"))
        // Six sessions already exceed the cap of 5, so nothing is added.
        assertEquals(6, servers.uniCloud.masksOf(uid).size)
    }
}
