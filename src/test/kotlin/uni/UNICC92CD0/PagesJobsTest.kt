// Jobs of the pages reached from 我的, one short walk each: bot book, bot detail, create bot, submissions, review,
// invite friends, friends feed and publishing a post, software version.
package uni.UNICC92CD0

import com.google.gson.JsonParser
import com.google.gson.JsonObject
import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.extapi.Overlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PagesJobsTest : AppTest() {
    /**
     * A node without src gives the string "null", so it never matches.
     */
    private fun hasSrc(end: String) = Screen.nodes().any { it.props["src"].toString().endsWith(end) }

    private fun openBot(name: String) {
        openFromMy("灵体簿", "/pages/bot-list/bot-list")
        waitFor { has(name) }
        tap(name)
        waitFor { route == "pages/bot-detail/bot-detail" && has("保存灵体") }
    }

    private fun submitForReview(category: String, desc: String) {
        tap("提交广场发布审核")
        // 空 is the select's text while no category is chosen.
        tap("空")          // the category select
        tap(category)
        type("请输入作品简介", desc)
        tap("提交审核")
    }

    @Test fun createBotWithUploadedAvatar() {
        // The picture must be in place before chooseImage is reached; the upload below must carry
        // exactly these bytes.
        imagesDir("a.jpg", byteArrayOf(1, 2, 3))
        val uid = signIn()
        openFromMy("创建灵体", "/pages/create-bot/create-bot")
        type("请输入灵体名称", "小白")
        tap(byClass("box").first())
        // The upload icon disappears once an avatar has been picked.
        waitFor { byClass("upload-img-icon").isEmpty() }
        type("请输入灵体设定", "温柔")
        type("请输入开场白", "你好呀")
        tap("生成灵体")
        waitFor { route == "pages/bot-list/bot-list" && has("小白") }
        val bot = servers.uniCloud.botsOf(uid).single()
        assertEquals("你好呀", bot["first_message"].asString)
        val path = bot["avatar_file"].asJsonObject["uri"].asString
        assertEquals(listOf<Byte>(1, 2, 3), servers.uniCloud.file(path)!!.toList())
    }

    @Test fun importPngCardFillsTheForm() {
        imagesDir("card.png", cardPng("""{"name":"卡片灵体","personality":"沉默寡言","description":"来自雪山","first_mes":"你来了。"}"""))
        signIn()
        openFromMy("创建灵体", "/pages/create-bot/create-bot")
        tap("导入PNG角色卡（注意：勾选原图）")
        waitFor { Screen.field("请输入灵体名称").value == "卡片灵体" }
        // The card's personality and description are joined by a newline into one setting.
        assertEquals("沉默寡言\n来自雪山", Screen.field("请输入灵体设定").value)
        assertEquals("你来了。", Screen.field("请输入开场白").value)
    }

    @Test fun botBookSearchDeleteAndOpen() {
        val uid = signIn()
        seedBots(uid, 3)
        openFromMy("灵体簿", "/pages/bot-list/bot-list")
        waitFor { has("旧灵体1") && has("旧灵体3") }
        type("搜索", "体2"); confirm("搜索")
        assertTrue(has("旧灵体2") && !has("旧灵体1"))
        // Emptying the field brings the whole list back.
        type("搜索", "")
        waitFor { has("旧灵体1") && has("旧灵体3") }
        tap(find("删除").first())
        waitFor { servers.uniCloud.botsOf(uid).size == 2 }
        // The test does not fix which bot the first 删除 removed, so it works that out from the
        // server's list.
        val gone = listOf("旧灵体1", "旧灵体2", "旧灵体3").single { n -> servers.uniCloud.botsOf(uid).none { it["bot_name"].asString == n } }
        waitFor { !has(gone) }
        val left = servers.uniCloud.botsOf(uid).first()["bot_name"].asString
        tap(left)
        waitFor { route == "pages/bot-detail/bot-detail" && has(left) }
    }

    @Test fun botDetailEditAvatarAndSave() {
        imagesDir("b.jpg", byteArrayOf(9, 9))
        val uid = signIn()
        seedBots(uid, 1)
        openBot("旧灵体1")
        type("common-text-area", "新的设定")
        // The avatar is found as the clickable node with an 80rpx border radius.
        tap(Screen.nodes().first { it.props["onClick"] != null && it.style["border-radius"] == "80rpx" })
        waitFor { Screen.nodes().any { it.props["src"].toString().contains("/files/test/") } }
        tap("保存灵体")
        waitFor { route == "pages/bot-list/bot-list" }
        assertTrue("更新成功" in toasts())
        val bot = servers.uniCloud.botsOf(uid).single()
        assertEquals("新的设定", bot["personality"].asString)
        assertTrue(bot["avatar_file"].asJsonObject["url"].asString.contains("/files/test/"))
    }

    @Test fun botDetailStartChatThenSubmitForReview() {
        val uid = signIn()
        // A level-0 membership for 30 days, with no chats yet, keeps the chat cap out of the way.
        membership(uid, 0, 30)
        seedBots(uid, 1)
        openBot("旧灵体1")
        tap("开始聊天")
        waitFor { servers.uniCloud.masksOf(uid).size == 1 }
        assertEquals("旧灵体1", servers.uniCloud.masksOf(uid).single()["name"].asString)
        assertTrue("创建成功" in toasts())
        waitFor { route != "pages/bot-detail/bot-detail" }
        openBot("旧灵体1")
        submitForReview("剧情", "一段剧情")
        waitFor { servers.uniCloud.submissions().isNotEmpty() }
        val s = servers.uniCloud.submissions().single()
        // The category 剧情 is stored as "juqing".
        assertEquals(listOf("旧灵体1", "juqing", "一段剧情"), listOf(s["name"].asString, s["type"].asString, s["desc"].asString))
        assertTrue("已提交作品审核" in toasts())
    }

    @Test fun submissionsByStatusAndWithdraw() {
        val uid = signIn()
        seedBots(uid, 1)
        openBot("旧灵体1")
        submitForReview("动漫游戏", "简介")
        waitFor { servers.uniCloud.submissions().size == 1 }
        back()
        openFromMy("投稿管理", "/pages/ghostChecks/ghostChecks")
        // a1.png is the avatar that seedBots gave 旧灵体1, carried into the submission.
        waitFor { has("旧灵体1") && hasSrc("/files/a1.png") }
        tap("已通过"); waitFor { !has("旧灵体1") }
        tap("审核中"); waitFor { has("旧灵体1") }
        tap(byClass("list-item-cancel").first())
        assertEquals("是否要撤销审核？", Overlay.modal?.content)
        Overlay.tapModal(true)
        // In these records pass 0 is pending, 1 approved and 2 rejected (see the reviewer test).
        // Withdrawing leaves no pending one.
        waitFor { servers.uniCloud.submissions().none { it["pass"].asInt == 0 } && !has("旧灵体1") }
    }

    @Test fun reviewerApprovesAndRejects() {
        val uid = signIn()
        servers.backend.member(uid).isChecker = true
        initUserInfo(); waitFor { userInfoState.isChecker == true }
        seedBots(uid, 2)
        openBot("旧灵体1"); submitForReview("奇幻", "一"); waitFor { servers.uniCloud.submissions().size == 1 }; back()
        openBot("旧灵体2"); submitForReview("其他", "二"); waitFor { servers.uniCloud.submissions().size == 2 }; back()
        openFromMy("审核管理", "/pages/ghostVerify/ghostVerify")
        waitFor { has("待我审核(2)") && has("旧灵体1") && has("旧灵体2") && hasSrc("/files/a2.png") }
        // For the check at the end, the first item approved here must be 旧灵体2's, submitted under
        // 其他.
        tap(byClass("list-item-ok").first()); Overlay.tapModal(true)
        waitFor { servers.uniCloud.submissions().count { it["pass"].asInt == 1 } == 1 }
        waitFor { has("待我审核(1)") }
        tap(byClass("list-item-cancel").first()); Overlay.tapModal(true)
        waitFor { servers.uniCloud.submissions().count { it["pass"].asInt == 2 } == 1 }
        back(); tab("广场"); tap("其他")
        waitFor { has("旧灵体2") && hasSrc("/files/a2.png") }
    }

    @Test fun inviteCodeCopyAndAcceptFriendsCode() {
        servers.uniCloud.users["friend0000abc123"] = JsonObject()
        val uid = signIn()
        membership(uid, 0, 30)
        openFromMy("邀请福利", "/pages/inviteFriends/inviteFriends")
        // The invite code is the uid's last six characters upper-cased. That is why the friend's
        // uid "friend0000abc123" answers to ABC123.
        val myCode = uid.takeLast(6).uppercase()
        waitFor { has(myCode) }
        tap(myCode)
        assertTrue(Overlay.clipboard.contains("填我的邀请码${myCode}一起领10w灵能奖励"))
        type("输入对方邀请码", "ABC123")
        tap("确认")
        waitFor { has("已接受了来自ABC123的邀请") }
        assertEquals("friend0000abc123", servers.backend.member(uid).invitedBy)
        // Accepting gives both sides 100000 tokens.
        assertEquals(listOf(100000L, 100000L), listOf(uid, "friend0000abc123").map { servers.backend.member(it).tokens })
    }

    @Test fun friendsFeedPublishAndComment() {
        val uid = signIn()
        openFromMy("friends", "/pages/friends-page/friends-page")
        waitFor(10000) { route == "pages/friends-page/friends-page" }
        tap(byClass("camera").first())
        waitFor { route == "pages/apply/apply" }
        type("uni-textarea", "今天天气不错")
        tap("发表")
        waitFor { servers.uniCloud.friendsOf(uid).isNotEmpty() && route == "pages/friends-page/friends-page" }
        waitFor { has("今天天气不错") }
        tap(byClass("icon").first { it.props["onClick"] != null })
        tap("评论")
        type("uni-input", "好"); confirm("uni-input")
        waitFor { servers.uniCloud.friendsOf(uid).first()["messages"].asJsonArray.size() == 1 }
        // a second visit, with two posts by a bot (made in one go) above mine: a comment on the older one lands there
        repeat(2) { servers.uniCloud.addFriendPost(uid, "灵体", "", "动态$it") }
        back(); openFromMy("friends", "/pages/friends-page/friends-page")
        waitFor(10000) { route == "pages/friends-page/friends-page" && has("动态0") }
        // [1] is the second clickable icon on screen. The expected counts below follow friendsOf's
        // order.
        tap(byClass("icon").filter { it.props["onClick"] != null }[1])
        tap("评论")
        type("uni-input", "再来"); confirm("uni-input")
        waitFor { servers.uniCloud.friendsOf(uid).map { it["messages"].asJsonArray.size() } == listOf(0, 1, 1) }
    }

    @Test fun softwareVersionOffersNewerVersion() {
        // A version_code of 99999 is meant to be above the running app's, so the update prompt
        // appears.
        servers.backend.version = JsonParser.parseString("""{"version":"99.0.0","version_code":99999,"contents":"修复问题","url":"https://dl.example/app.apk"}""").asJsonObject
        signIn()
        openFromMy("软件版本", "/pages/softVersion/softVersion")
        waitFor { Overlay.modal?.title == "APP有新版本更新v99.0.0" }
        assertEquals("前往下载", Overlay.modal?.confirmText)
        Overlay.tapModal(true)
        assertEquals("https://dl.example/app.apk", Overlay.openedUrls.last())
    }
}
