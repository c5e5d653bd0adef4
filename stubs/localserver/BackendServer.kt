// Stand-in for the app's own backend at basePath and its WebSocket chat server (the client functions
// initUserInfo, purchasePower, postSignIn, inviteUser, getInvitedUids, getNewVersion, postFriend, collectProxy,
// openSocket/sendSocket are missing from the first commit; map.md 5.2 and 7 give what their callers read).
// Every reply is {code, message, data}: code 200 = success, 412 = a user-facing refusal (message says why).
//   POST /v1/user/info     {userId}                         -> data {userLevel, startTime, endTime, tokens, gpt4Times, isChecker}
//   POST /v1/user/purchase {userId, type, cardCode}         -> always 412 (no card code or purchase is honoured)
//   POST /v1/user/signin   {userId, type}                   -> data {sign, msg}; once per day, +SIGN_IN_TOKENS tokens
//   POST /v1/user/invite   {userId, userLevel, inviteCode}  -> data {msg, invitedBy}; inviteCode = last 6 chars of the inviter's id, upper-cased
//   POST /v1/user/invited  {userId}                         -> message "success", data {data:[uids this user invited], invitedBy}
//   GET  /v1/app/version                                    -> data {version, version_code, contents, url}
//   POST /v1/friend/post   {userId, userName}               -> the user's latest chat character posts to the friends feed (async)
//   POST /v1/proxy/collect {baseUrl, apiKey, modelName}     -> stores the user's own endpoint
//   POST /v1/test/chat/completions {base_url|baseUrl, api_key|apiKey, model|modelName, temperature, max_tokens|maxTokens}
//        -> {code, data:"<raw SSE text of the model's streamed reply>", msg}
// WebSocket at socketUrl: {type:"bind"} -> {type:"bind", data:client_id}; {type:"heartBeat"} -> {type:"heartBeat", data:"pong"};
// {type:"message", data:{isProsy, messages, user_id, bot_name, user_name, ...}} -> {type:"message", data:"<text so far>"} per
// streamed delta, then {type:"message", data:"[DONE]"}. isProsy true calls data.base_url with data.api_key/model; otherwise the
// app's own model, spending one free daily use (gpt4Times) per message, else one token per reply character.
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class BackendServer(val modelBaseUrl: String, val modelKey: String, val modelName: String, port: Int = 0, socketPort: Int = 0) {
    /** A user's membership and quotas. level null = no level (a new user); the level counts while endTime > now. */
    class Member(var level: Int? = null, var startTime: Long = 0, var endTime: Long = 0, var tokens: Long = 0, var gpt4Times: Int = 0,
                 var isChecker: Boolean = false, var invitedBy: String = "", val invited: MutableList<String> = mutableListOf(),
                 internal var quotaDay: String = "", var signDay: String = "")

    private val http = Http(port, mapOf("/v1/" to ::handle))
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "localserver-chat").apply { isDaemon = true } }
    private val socket = ChatSocket(socketPort)
    val url: String get() = http.url
    val socketUrl: String get() = "ws://127.0.0.1:${socket.port}"
    /** Paths and socket frames that reached the backend, for tests. */
    val calls: List<String> get() = http.calls
    val members = HashMap<String, Member>()
    val collectedProxies: MutableList<JsonObject> = CopyOnWriteArrayList()
    @Volatile var version: JsonObject = obj("version" to "1.0.0", "version_code" to 100, "contents" to "当前已是最新版本", "url" to "")
    /** Whether a user id exists (wired to uniCloud's uni-id-users); unknown users are refused. */
    var userExists: (String) -> Boolean = { true }
    /** All user ids, to resolve invite codes (wired to uniCloud's uni-id-users). */
    var allUserIds: () -> Collection<String> = { members.keys.toList() }
    /** Makes the user's latest character post to their friends feed (wired by LocalServers). */
    var onPostFriend: (uid: String, userName: String) -> Unit = { _, _ -> }
    /** Today's date; tests may move it to check the daily limits. */
    @Volatile var today: () -> LocalDate = { LocalDate.now() }

    init {
        socket.isReuseAddr = true
        socket.start()
        check(socket.started.await(10, TimeUnit.SECONDS) && socket.port > 0) { "chat socket did not start" }
    }

    fun stop() { socket.stop(1000); http.stop(); pool.shutdownNow() }

    /** The member record of [uid], with the free daily uses refilled on a new day. */
    @Synchronized fun member(uid: String): Member = members.getOrPut(uid) { Member() }.also {
        val d = today().toString()
        if (it.quotaDay != d) { it.quotaDay = d; it.gpt4Times = freeTimes(it) }
    }

    private fun activeLevel(m: Member) = m.level.takeIf { m.endTime > System.currentTimeMillis() }
    private fun freeTimes(m: Member) = when (activeLevel(m)) { 2 -> 100; 1 -> 50; 0 -> 20; -1 -> 10; else -> 5 }

    private fun ok(data: Any?, message: String = "success") = obj("code" to 200, "message" to message, "data" to data)
    private fun refuse(message: String) = obj("code" to 412, "message" to message, "data" to null)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        http.calls += path
        val p = params(ex)
        val uid = p.str("userId")
        val ids = if (path == "/v1/user/invite") allUserIds() else emptyList()
        val res = when {
            path == "/v1/test/chat/completions" -> testChat(p)
            path == "/v1/app/version" -> ok(version)
            path == "/v1/proxy/collect" -> { collectedProxies += p; ok(null) }
            uid.isNullOrEmpty() || !userExists(uid) -> refuse("用户不存在或未登录")
            path == "/v1/friend/post" -> { pool.execute { runCatching { onPostFriend(uid, p.str("userName") ?: "") } }; ok(null) }
            else -> synchronized(this) {
                val m = member(uid)
                when (path) {
                    // startTime null: no membership was ever held; endTime stays a number, which the app compares with now
                    "/v1/user/info" -> ok(obj("userLevel" to m.level, "startTime" to m.startTime.takeIf { it > 0 }, "endTime" to m.endTime, "tokens" to m.tokens,
                        "gpt4Times" to m.gpt4Times, "isChecker" to m.isChecker))
                    "/v1/user/purchase" -> refuse("卡密无效或已被使用")
                    "/v1/user/signin" -> if (m.signDay == today().toString()) ok(obj("sign" to false, "msg" to "今天已经签到过了，明天再来吧"))
                        else { m.signDay = today().toString(); m.tokens += SIGN_IN_TOKENS; ok(obj("sign" to true, "msg" to "签到成功，获得${SIGN_IN_TOKENS}灵能")) }
                    "/v1/user/invite" -> invite(uid, m, p.str("inviteCode")?.trim()?.uppercase() ?: "", ids)
                    "/v1/user/invited" -> ok(obj("data" to m.invited, "invitedBy" to m.invitedBy))
                    else -> null
                }
            }
        }
        if (res == null) sendJson(ex, 404, refuse("no such path $path")) else sendJson(ex, 200, res)
    }

    // Invite refusals as the invite page reads them (SubmitResponseHandler): message "error", reason in data.msg.
    private fun inviteRefuse(msg: String) = obj("code" to 412, "message" to "error", "data" to obj("msg" to msg))

    private fun invite(uid: String, m: Member, code: String, ids: Collection<String>): JsonObject {
        if (m.level == null || m.level == -1) return inviteRefuse("为防止滥刷，当前仅向正式用户组开放邀请")
        if (m.invitedBy != "") return inviteRefuse("您已经填写过邀请码")
        if (uid.takeLast(6).uppercase() == code) return inviteRefuse("不能邀请自己")
        val inviter = ids.firstOrNull { it.takeLast(6).uppercase() == code } ?: return inviteRefuse("邀请码不存在")
        val other = member(inviter)
        m.invitedBy = inviter; other.invited += uid
        m.tokens += INVITE_TOKENS; other.tokens += INVITE_TOKENS
        return ok(obj("msg" to "邀请成功，双方各获得${INVITE_TOKENS}灵能", "invitedBy" to inviter))
    }

    private fun testChat(p: JsonObject): JsonObject {
        val base = p.str("base_url") ?: p.str("baseUrl") ?: return obj("code" to 412, "data" to "", "msg" to "缺少 base_url")
        val body = obj("model" to (p.str("model") ?: p.str("modelName") ?: p.str("model_name")), "stream" to true,
            "temperature" to (p.num("temperature") ?: 0.8), "max_tokens" to (p.num("max_tokens") ?: p.num("maxTokens") ?: 4096.0),
            "messages" to listOf(obj("role" to "user", "content" to "你好")))
        return try { obj("code" to 200, "data" to rawChat(base, p.str("api_key") ?: p.str("apiKey") ?: p.str("key") ?: "", body), "msg" to "success") }
        catch (e: Exception) { obj("code" to 412, "data" to "", "msg" to (e.message ?: e.toString())) }
    }

    private fun frame(type: String, data: String) = gson.toJson(obj("type" to type, "data" to data))

    private fun chat(conn: WebSocket, d: JsonObject) {
        val send = { text: String -> if (conn.isOpen) conn.send(frame("message", text)) }
        try {
            val uid = d.str("user_id")?.takeIf { it.isNotEmpty() && userExists(it) } ?: throw IllegalArgumentException("用户未登录")
            val messages = JsonArray().apply {
                d.arr("messages").filter { it.isJsonObject }.forEach { m ->
                    add(m.asJsonObject.deepCopy().apply { addProperty("content", (str("content") ?: "").replace("{{char}}", d.str("bot_name") ?: "").replace("{{user}}", d.str("user_name") ?: "")) })
                }
            }
            if (d.bool("isProsy")) {
                val body = d.deepCopy().apply { listOf("isProsy", "bot_name", "user_name", "challengeSeed", "user_id", "choice", "base_url", "api_key").forEach { remove(it) } }
                body.add("messages", messages)
                streamChat(d.str("base_url") ?: throw IllegalArgumentException("缺少 base_url"), d.str("api_key") ?: "", body, send)
            } else {
                val m = member(uid)
                if (synchronized(this) { m.gpt4Times <= 0 && m.tokens <= 0 }) send("今日免费次数已用完且灵能不足，请签到或升级会员后再试")
                else {
                    val text = streamChat(modelBaseUrl, modelKey, obj("model" to modelName, "messages" to messages), send)
                    synchronized(this) { if (m.gpt4Times > 0) m.gpt4Times-- else m.tokens = maxOf(0, m.tokens - text.length) }
                }
            }
        } catch (e: Exception) {
            send("[Error] " + (e.message ?: e.toString()))
        }
        send("[DONE]")
    }

    private inner class ChatSocket(port: Int) : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) {
        val started = CountDownLatch(1)
        private val ids = AtomicInteger()
        override fun onStart() = started.countDown()
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) = conn.setAttachment("client_" + ids.incrementAndGet() + "_" + randomHex(4))
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
        override fun onError(conn: WebSocket?, ex: Exception) { if (conn == null) started.countDown() }
        override fun onMessage(conn: WebSocket, text: String) {
            val m = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            http.calls += "ws " + m.str("type")
            when (m.str("type")) {
                "bind" -> conn.send(frame("bind", conn.getAttachment<String>()))
                "heartBeat" -> conn.send(frame("heartBeat", "pong"))
                "message" -> m.objOrNull("data")?.let { d -> pool.execute { chat(conn, d) } }
            }
        }
    }

    companion object {
        const val SIGN_IN_TOKENS = 2000
        const val INVITE_TOKENS = 100000
    }
}
