// The rules the pages reached from 我的 rest on: the bot-book and chat caps by membership (10/20/50/999 and
// 5/10/30/999), the create form's checks (name 1-10 characters, avatar, setting, first message), the review
// form's checks, the invite code's format and throttle with the server's refusals, the version check, the friends
// feed's paging, scroll and refresh, and publishing's checks.
package uni.UNICC92CD0

import com.google.gson.JsonParser
import com.google.gson.JsonObject
import io.dcloud.uniapp.extapi.Overlay
import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.invokeHandlersPublic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PagesRulesTest : AppTest() {
    /** Fills the create form (name, avatar, setting, first message) and taps 生成灵体; returns to the form afterwards. */
    private fun tryCreate(name: String, avatar: Boolean = true, personality: String = "设定", first: String = "开场白") {
        openFromMy("创建灵体", "/pages/create-bot/create-bot")
        type("请输入灵体名称", name)
        if (avatar) { tap(byClass("box").first()); waitFor { byClass("upload-img-icon").isEmpty() } }
        type("请输入灵体设定", personality)
        type("请输入开场白", first)
        tap("生成灵体")
    }

    private fun capToast(cap: Int) = "生成失败，灵体簿已超过上限$cap,可升级会员等级解锁更多上限"

    @Test fun botBookCapFollowsMembership() {
        imagesDir("a.jpg", byteArrayOf(1))
        val uid = signIn()
        // (level, days of membership left, bots already there, cap shown when refused / null when allowed)
        val cases = listOf(Triple(null to 30, 10, 10), Triple(2 to -1, 10, 10), Triple(0 to 30, 10, null), Triple(0 to 30, 20, 20),
            Triple(1 to 30, 20, null), Triple(1 to 30, 50, 50), Triple(2 to 30, 50, null))
        for ((m, have, cap) in cases) {
            membership(uid, m.first, m.second)
            val now = servers.uniCloud.botsOf(uid).size
            if (now < have) seedBots(uid, have - now)
            Overlay.toasts.clear()
            tryCreate("新灵体$have")
            if (cap == null) {
                waitFor { servers.uniCloud.botsOf(uid).size == have + 1 && route == "pages/bot-list/bot-list" }
                val created = servers.uniCloud.botsOf(uid).first { it["bot_name"].asString == "新灵体$have" }
                io.dcloud.unicloud.uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java).deleteBot(created["_id"].asString)
                waitFor { servers.uniCloud.botsOf(uid).size == have }
            } else {
                waitFor { capToast(cap) in toasts() }
                assertEquals(have, servers.uniCloud.botsOf(uid).size)
                back()
            }
        }
    }

    @Test fun chatCapFollowsMembership() {
        val uid = signIn()
        seedBots(uid, 1)
        // (level, days left, chats already there, cap shown when refused)
        for ((m, have, cap) in listOf(Triple(null to 30, 5, 5), Triple(0 to 30, 10, 10), Triple(1 to -1, 10, 5), Triple(1 to 30, 30, 30))) {
            membership(uid, m.first, m.second)
            val now = servers.uniCloud.masksOf(uid).size
            if (now < have) seedChats(uid, have - now)
            Overlay.toasts.clear()
            openFromMy("灵体簿", "/pages/bot-list/bot-list")
            waitFor { has("旧灵体1") }
            tap("旧灵体1"); waitFor { has("开始聊天") }
            tap("开始聊天")
            waitFor { "失败，消息数量超过上限${cap}，请清理后重试或升级会员组解锁上限" in toasts() }
            assertEquals(have, servers.uniCloud.masksOf(uid).size)
            back(); back()
        }
        membership(uid, 2, 30)
        openFromMy("灵体簿", "/pages/bot-list/bot-list"); waitFor { has("旧灵体1") }
        tap("旧灵体1"); waitFor { has("开始聊天") }
        tap("开始聊天")
        waitFor { servers.uniCloud.masksOf(uid).size == 31 }
    }

    @Test fun createFormChecksEachField() {
        imagesDir("a.jpg", byteArrayOf(1))
        val uid = signIn()
        for ((input, message) in listOf(Triple("", true, "设定") to "请输入1-10位灵体名称", Triple("一二三四五六七八九十壹", true, "设定") to "请输入1-10位灵体名称",
                Triple("小明", false, "设定") to "请上传角色头像", Triple("小明", true, "") to "请输入灵体设定")) {
            Overlay.modals.clear()
            tryCreate(input.first, input.second, input.third)
            waitFor { Overlay.modal?.content == message }
            back()
        }
        Overlay.modals.clear()
        tryCreate("小明", true, "设定", "")
        waitFor { Overlay.modal?.content == "请输入角色开场白" }
        assertTrue(servers.uniCloud.botsOf(uid).isEmpty())
        Overlay.modals.clear(); back()
        tryCreate("一二三四五六七八九十")
        waitFor { servers.uniCloud.botsOf(uid).size == 1 }
    }

    @Test fun reviewFormNeedsCategoryAndDescription() {
        val uid = signIn()
        seedBots(uid, 1)
        openFromMy("灵体簿", "/pages/bot-list/bot-list"); waitFor { has("旧灵体1") }
        tap("旧灵体1"); waitFor { has("提交广场发布审核") }
        tap("提交广场发布审核")
        waitFor { find("提交审核").isNotEmpty() }
        tap("提交审核")
        waitFor { "分类不能为空" in toasts() }
        tap("空"); tap("男性向")
        tap("提交审核")
        waitFor { "作品简介不能为空" in toasts() }
        assertTrue(servers.uniCloud.submissions().isEmpty())
    }

    @Test fun inviteCodeFormatOwnCodeThrottleAndServerRefusals() {
        servers.uniCloud.users["friend0000abc123"] = JsonObject()
        val uid = signIn()
        membership(uid, 0, 30)
        openFromMy("邀请福利", "/pages/inviteFriends/inviteFriends")
        val myCode = uid.takeLast(6).uppercase()
        waitFor { has(myCode) }
        for (bad in listOf("abc123", "ABC12", "ABC-12")) {
            type("输入对方邀请码", bad); tap("确认")
            assertTrue(has("请输入正确的邀请码"))
        }
        type("输入对方邀请码", myCode); tap("确认")
        assertTrue("不能邀请自己" in toasts())
        servers.backend.member(uid).level = null          // the server no longer counts a membership: it refuses
        type("输入对方邀请码", "ABC123"); tap("确认")
        waitFor { has("为防止滥刷，当前仅向正式用户组开放邀请") }
        servers.backend.member(uid).level = 0
        type("输入对方邀请码", "ABC123"); tap("确认")  // within 5 s of the last request
        assertTrue("请求频率过快，请稍后再试" in toasts())
        io.dcloud.uniapp.appframe.Screen.advance(5000)
        type("输入对方邀请码", "ZZZ999"); tap("确认")
        waitFor { has("邀请码不存在") }
        io.dcloud.uniapp.appframe.Screen.advance(5000)
        type("输入对方邀请码", "ABC123"); tap("确认")
        waitFor { has("已接受了来自ABC123的邀请") }
        assertEquals(listOf(uid), servers.backend.member("friend0000abc123").invited)
    }

    @Test fun versionCheckPromptsOnlyForAHigherCode() {
        signIn()
        servers.backend.version = JsonParser.parseString("""{"version":"12.1.6","version_code":${versionInfo["versionCode"]},"contents":"","url":""}""").asJsonObject
        openFromMy("软件版本", "/pages/softVersion/softVersion")
        idle()
        assertNull(Overlay.modal)
        assertTrue(has("当前APP版本：12.1.6"))
    }

    private fun openFriends() {
        openFromMy("friends", "/pages/friends-page/friends-page")
        waitFor(10000) { route == "pages/friends-page/friends-page" && byClass("item").isNotEmpty() }
    }

    @Test fun friendsFeedLoadsEachPageOnceFollowsTheScrollAndListensOnlyWhileOpen() {
        val uid = signIn()
        repeat(15) { servers.uniCloud.addFriendPost(uid, "灵体", "", "动态$it") }
        fun loads() = servers.uniCloud.calls.count { it == "chatMasks.getFriendsInfo" }
        openFriends()
        // the list's bottom reached twice while the next page is on its way: one request, each post once
        val list = Screen.findById("listview")!!
        val before = loads()
        repeat(2) { invokeHandlersPublic(list.props["onScrolltolower"], arrayOf(UniScrollToLowerEvent())) }
        idle()
        assertEquals(before + 1, loads())
        assertEquals(15, byClass("item").size)
        // scrolled past 100, the header's bar shows
        Screen.dispatch(list, "scroll", UniScrollEvent(detail = UniScrollEventDetail(scrollTop = 150)))
        assertEquals("1", (byClass("navbar").single().vnode.el as UniElement).style.getPropertyValue("opacity"))
        // opened a second time, a post refreshes the feed once: the closed page no longer listens
        back(); openFriends()
        val again = loads()
        tap(byClass("camera").first()); waitFor { route == "pages/apply/apply" }
        type("uni-textarea", "今天天气不错"); tap("发表")
        waitFor { route == "pages/friends-page/friends-page" && has("今天天气不错") }
        assertEquals(again + 1, loads())
    }

    @Test fun publishingNeedsTextAndTellsOfAFailedUpload() {
        val dir = imagesDir("a.jpg", byteArrayOf(1, 2, 3))
        val uid = signIn()
        servers.uniCloud.addFriendPost(uid, "灵体", "", "动态")
        openFriends()
        tap(byClass("camera").first()); waitFor { route == "pages/apply/apply" }
        tap("发表"); idle()
        assertEquals("pages/apply/apply", route)
        assertEquals(1, servers.uniCloud.friendsOf(uid).size)
        // the picked picture is gone before it is uploaded: the user is told and nothing is published
        tap(byClass("uni-addfile").first())
        waitFor { Screen.nodes().any { it.props["src"].toString().endsWith("a.jpg") } }
        java.io.File(dir, "a.jpg").delete()
        type("uni-textarea", "今天天气不错"); tap("发表")
        waitFor { "上传失败" in toasts() }
        assertEquals(1, servers.uniCloud.friendsOf(uid).size)
    }
}
