// The chat window (pages/msg-window/msg-window), used as a person would: a chat opened from a home-page character,
// messages sent over the app's WebSocket (server quota) or straight to the model (the user's own endpoint), the
// bubble actions (regenerate, edit, delete, copy), older history, saving the role to the bot book, the 穿甲弹
// prompts, the background, the colours/theme, and the session kept in storage when the page is left.
package uni.UNICC92CD0

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.dcloud.uniapp.appframe.Screen
import io.dcloud.uniapp.appframe.ScreenNode
import io.dcloud.uniapp.extapi.Overlay
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsJSONObjectOf
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import java.io.File

class ChatWindowTest : AppTest() {
    private val bot = "星港舰长"

    /** App-wide static state a previous test may have changed: its socket (to servers now stopped) and the chat settings. */
    @Before fun forgetChatState() {
        // Same reset as resetAppState, plus the 穿甲弹 prompts and the theme, which this page also
        // keeps in statics.
        socketTask = null; isConnect.value = false; client_id.value = ""
        proxyInfo.baseUrl = ""; proxyInfo.key = ""; proxyInfo.model_name = ""; proxyInfo.useProxy = false; proxyInfo.invokeMode = false
        chuanjiaInfo.mainPrompt = ""; chuanjiaInfo.jieliPrompt = ""
        // Dark theme "2" is the starting point; backgroundUploadAndThemeColours checks the switch
        // to "1".
        theme_obj.themeDark = "2"
    }

    /** Signs in, starts a chat with a home-page character ("开始聊天") and lands in the chat window. */
    private fun openChat(): String {
        servers.uniCloud.addIndexChar(LocalServers.card(bot, "星际货船的船长", "你是星际货船的船长。", "欢迎登船！"))
        launch()
        val uid = signIn()
        // 200 ms of app time lets the navigation finish before the route is checked.
        tab("首页"); tap(bot); tap("开始聊天"); advance(200)
        assertEquals("pages/msg-window/msg-window", route)
        waitFor { bubbles().any { it.contains("欢迎登船！") } }
        return uid
    }

    /** The user's own endpoint, as the 我的 settings save it: direct HTTP (useProxy, not invokeMode) to the model stand-in. */
    private fun useOwnModel() = setStorageSync("uni-proxy-info", utsJSONObjectOf("baseUrl" to servers.modelBaseUrl, "key" to "sk-local",
        "model_name" to "local-chat", "temperature" to 0.8, "max_tokens" to 512, "stream" to false, "invokeMode" to false, "useProxy" to true))

    private fun send(text: String) { type("chat-input", text); tap(byClass("send-btn").first()) }
    /**
     * 30 s allows for the streamed reply; the trailing advance lets post-reply timers run.
     */
    private fun sendAndWait(text: String) { send(text); waitFor(30000) { lastBubble().contains("收到：「$text」") && !loadingShown() } ; advance(50) }
    private fun loadingShown() = has("正在思考中")
    /** Text of the newest bubble (its rich-text nodes). */
    private fun lastBubble(): String = Screen.findByTag("rich-text").lastOrNull()?.props?.get("nodes")?.toString() ?: ""
    private fun bubbles(): List<String> = Screen.findByTag("rich-text").map { it.props["nodes"].toString() }
    /** Icon buttons of the bubbles: refresh \ue654, edit \ue653, copy \ue656, delete \ue605. */
    private fun icons(glyph: String): List<ScreenNode> = find(glyph).filter { it.ownText == glyph }
    /** Props of the first component on screen whose props match (components emit through their on… props). */
    private fun component(match: (Map<String, Any?>) -> Boolean): Map<String, Any?> = Screen.nodes().flatMap { it.path }.mapNotNull { it.props }.first(match)
    private fun storedSessions(): JsonArray = JsonParser.parseString(getStorageSync("chat-sessions") as String).asJsonArray
    /**
     * The context of the newest stored session; index 0 is the personality, then the opening line.
     */
    private fun storedContext(): List<String> = storedSessions().last().asJsonObject.getAsJsonArray("context").map { it.asJsonObject.get("content").asString }

    @Test fun sendOverSocketRecordsAndRestoresOnReturn() {
        openChat()
        // Only the opening line is counted; the personality is not.
        assertTrue(has("$bot") && has("共1条/0轮对话"))
        // the reply shows on screen as it streams, before its last chunks arrive
        servers.model.chunkDelayMs = 500
        send("你好")
        waitFor { lastBubble().let { it.contains("收到：「你好」") && !it.contains("这是第2条消息") } }
        // Storage holds the empty string until the session is first recorded.
        waitFor(30000) { getStorageSync("chat-sessions") != "" }
        assertTrue(lastBubble(), lastBubble().contains("[local-chat]") && lastBubble().contains("这是第2条消息"))
        assertTrue(servers.backend.calls.containsAll(listOf("ws bind", "ws message")))
        // The stored context has four entries here, but the counter shows 3: opening line,
        // question and reply.
        assertTrue(has("共3条/1轮对话"))
        assertEquals(listOf("你是星际货船的船长。", "欢迎登船！", "你好"), storedContext().take(3))
        assertTrue(storedContext()[3].contains("收到：「你好」"))
        // leave the page: the session is recorded; back in through 消息 the history is restored
        back()
        assertEquals("pages/index/index", route)
        tab("消息"); assertTrue(has("收到：「你好」")); tap(Screen.nodes().last { "继续对话" in it.text }); advance(200)
        assertEquals("pages/msg-window/msg-window", route)
        waitFor { bubbles().any { it.contains("收到：「你好」") } }
        // Reopening the chat does not record a second session.
        assertEquals(1, storedSessions().size())
    }

    @Test fun sendDirectToOwnModelThenRegenerateEditDeleteCopy() {
        useOwnModel()
        openChat()
        sendAndWait("第一句")
        // With useProxy set, the message goes straight to the model, so the socket sees no
        // message.
        assertFalse(servers.backend.calls.contains("ws message"))
        assertTrue(servers.model.calls.contains("POST /v1/chat/completions"))
        assertTrue(storedContext().last().contains("收到：「第一句」"))
        // regenerate the last reply: it is asked again, one reply stays
        val before = bubbles().size
        tap(icons("\ue654").last()); waitFor { servers.model.calls.count { it == "POST /v1/chat/completions" } == 2 && !loadingShown() }
        // Regenerating replaces the last reply rather than adding one.
        assertEquals(before, bubbles().size)
        // edit the user's message
        tap(icons("\ue653")[1]); type("chat-edit", "改过的话"); tap("确认")
        // The angle brackets match a whole text node, so the reply 收到：「第一句」 does not count.
        assertTrue(bubbles().any { it.contains("改过的话") }); assertFalse(bubbles().any { it.contains(">第一句<") })
        // copy the reply
        tap(icons("\ue656").last())
        assertTrue(Overlay.clipboard.contains("收到：「第一句」")); assertTrue(has("复制成功"))
        // delete the user's message and all after it (confirmed)
        tap(icons("\ue605").first())
        assertTrue(has("是否删除后面全部内容？")); tap("确定")
        assertFalse(bubbles().any { it.contains("改过的话") || it.contains("收到") })
        assertTrue(has("共1条/0轮对话"))
    }

    /** A fenced block in a reply is shown again as code: every line whole, a key: value line split at its first colon. */
    @Test fun codeBlockInAReplyKeepsEachLineWhole() {
        useOwnModel()
        openChat()
        send("```\nprint(x)\nurl: http://a.b/c\n```")
        waitFor(30000) { bubbles().any { it.contains("<font") } && !loadingShown() }
        val code = bubbles().first { it.contains("<font") }
        assertTrue(code, code.contains(">print(x)<") && code.contains("> http://a.b/c<"))
    }

    @Test fun olderHistoryLoadsOnTap() {
        useOwnModel()
        openChat()
        // Four rounds after the opening line push it out of the shown history.
        for (i in 1..4) sendAndWait("消息$i")
        // 10 messages: the first ones are hidden until "more history" is tapped
        assertTrue(has("点击加载更多历史记录")); assertFalse(bubbles().any { it.contains("欢迎登船！") })
        tap("点击加载更多历史记录")
        assertTrue(bubbles().any { it.contains("欢迎登船！") }); assertFalse(has("点击加载更多历史记录"))
    }

    @Test fun saveRoleToBotBookWithinCap() {
        val uid = openChat()
        // the nav bar's 保存 button
        fun save() { tap("保存"); assertTrue(has("是否保存当前角色到灵体簿？")); tap("确定"); waitFor { Overlay.toasts.isNotEmpty() }; idle() }
        save()
        assertTrue(has("保存成功"))
        val saved = servers.uniCloud.botsOf(uid)
        assertEquals(1, saved.size); assertEquals(bot, saved[0].get("bot_name").asString)
        assertEquals("你是星际货船的船长。", saved[0].get("personality").asString)
        // not a member: 10 bots at most
        repeat(9) { Overlay.reset(); save() }
        assertEquals(10, servers.uniCloud.botsOf(uid).size)
        // The eleventh save is refused and the count stays at 10.
        Overlay.reset(); save()
        assertTrue(screenText(), has("生成失败，灵体簿已超过上限10"))
        assertEquals(10, servers.uniCloud.botsOf(uid).size)
    }

    @Test fun chuanjiaPromptsAreSavedAndSent() {
        useOwnModel()
        openChat()
        tap(find("\ue649").first()); tap("穿甲弹")
        val fields = byClass("chat-prompt")
        // fields[0] feeds mainPrompt and fields[1] feeds jieliPrompt, as the stored keys below
        // show.
        Screen.dispatch(fields[0], "input", UniInputEvent("你必须保持角色。")); Screen.dispatch(fields[1], "input", UniInputEvent("回答要简短。"))
        tap("确认")
        val saved = getStorageSync("uni-chuanjia-info") as UTSJSONObject
        assertEquals("你必须保持角色。", saved.getString("mainPrompt")); assertEquals("回答要简短。", saved.getString("jieliPrompt"))
        sendAndWait("在吗")
        // the model saw the prompts folded into the system message (its first line is echoed)
        assertTrue(lastBubble(), lastBubble().contains("你必须保持角色。"))
    }

    @Test fun backgroundUploadAndThemeColours() {
        val dir = File.createTempFile("imgs", "").apply { delete(); mkdirs() }
        // The file is 11 bytes in all; the uploaded file is checked against that size.
        File(dir, "bg.png").writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3))
        // Set before openChat, so the image picker lists this folder.
        System.setProperty("app.images.dir", dir.path)
        openChat()
        tap(find("\ue649").first()); tap("换背景")
        assertTrue(has("请选择聊天背景图片"))
        tap(Screen.findByTag("image").last())
        // background gets a /files/imgs/ path only after the upload is stored in the local
        // uniCloud.
        waitFor { currentSession.background?.contains("/files/imgs/") == true }
        val path = currentSession.background!!.substringAfter("/files/")
        assertTrue(servers.uniCloud.file(path)!!.size == 11)
        assertEquals(currentSession.background, storedSessions().last().asJsonObject.get("background").asString)
        tap("确认")
        // 风格切换: day theme and a bubble colour, kept in theme_obj
        tap("风格切换")
        tap("白昼主题")
        assertEquals("1", (getStorageSync("theme_obj") as UTSJSONObject).getString("themeDark"))
        // The first picker with btnPositon "bottom" sets the bubble colour (userColor).
        io.dcloud.uniapp.vue.invokeHandlersPublic(component { it["btnPositon"] == "bottom" }["onChange"]!!, arrayOf("#123456")); idle()
        assertEquals("#123456", (getStorageSync("theme_obj") as UTSJSONObject).getString("userColor"))
        // the text colour (the last picker) is back after a restart, which starts with the default until the chat window loads
        val textPicker = Screen.nodes().flatMap { it.path }.mapNotNull { it.props }.last { it["btnPositon"] == "bottom" }
        io.dcloud.uniapp.vue.invokeHandlersPublic(textPicker["onChange"]!!, arrayOf("#654321")); idle()
        // A different value first, so the assertion shows the colour really came back from
        // storage.
        theme_obj.textColor = "#ffa500"
        launch("pages/msg-window/msg-window")
        assertEquals("#654321", theme_obj.textColor)
    }

    @Test fun inputLimitsAndSocketReconnect() {
        openChat()
        // over 500 characters is refused; nothing is sent
        send("长".repeat(501))
        assertTrue(has("输入内容过长")); assertFalse(servers.backend.calls.contains("ws message"))
        // a previous message over 3000 characters is refused too
        Overlay.reset()
        tap(icons("\ue653").first())
        // The opening line is edited to 3001 characters, one over the 3000 limit for earlier text.
        type("chat-edit", "长".repeat(3001)); tap("确认")
        send("短句")
        assertTrue(has("前置文本内容过长"))
        // an unclean close (code != 1000) reconnects and binds again; a clean close does not
        waitFor { isConnect.value }
        val binds = servers.backend.calls.count { it == "ws bind" }
        // Code 4001 is not 1000, so the close counts as unclean.
        socketTask!!.close(CloseSocketOptions(code = 4001))
        waitFor { !isConnect.value }
        // 3100 ms of app time lets the reconnect timer fire.
        advance(3100)
        waitFor { isConnect.value && servers.backend.calls.count { it == "ws bind" } == binds + 1 }
        closeSocket()
        waitFor { !isConnect.value }
        // 6500 ms would cover two reconnect delays; after a clean close neither may rebind.
        advance(6500)
        assertFalse(isConnect.value)
        assertNotEquals(binds + 2, servers.backend.calls.count { it == "ws bind" })
    }
}
