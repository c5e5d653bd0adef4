// Stand-in for the uniCloud (aliyun) service space that the first-commit client
// uts/sdk/modules/DCloudUniCloudClient/UniCloudAliyun.kt talks to, written from that client's code.
// Wire protocol: POST {endpoint}/client, JSON body {method, params, spaceId, timestamp[, token]};
// header x-serverless-sign = lower-case hex HMAC-MD5(clientSecret, the body's "key=value" pairs sorted by key
// and joined with "&"; strings as they are, numbers as plain decimals, objects as compact JSON), and
// x-basement-token = token once the client holds one. Reply (HTTP 200): {data:{...}, header:{x-serverless-request-id}}
// or {error:{code, message}, header}. Methods (params may be an object or a JSON string of one):
//   auth.anonymousAuthorize  -> {accessToken, expiresInSecond}; every other method needs the body's token
//                               (an unknown or expired one gives error code INVALID_ACCESS_TOKEN);
//   function.invoke {functionTarget, functionArgs} -> the function's return value as data:
//     cloud functions commonConfig, extractChunks, clientDB (JQL: functionArgs {$db:[{$method,$param}...]}), and
//     cloud objects (functionArgs {method, params:[args]}) -> the method's result, or {errCode, errMsg} on failure;
//     the signed-in user's uni-id token goes in functionArgs.uniIdToken (or params.uniIdToken);
//   file.getUploadOptions {filename[, fileId]} -> {id, host, cdnDomain, ossPath, policy, signature, accessKeyId, ossCallbackUrl:""};
//   file.reportUpload {id} -> {}.
// Uploads: multipart POST {endpoint}/upload with fields key|Key (cloud path), policy and the file; files are served at GET {endpoint}/files/<cloudPath>.
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class CloudError(val code: String, message: String) : Exception(message)

class UniCloudServer(val spaceId: String = "local-space", val clientSecret: String = "local-secret", port: Int = 0) {
    private val http = Http(port, mapOf("/client" to ::client, "/upload" to ::upload, "/files/" to ::file))
    val url: String get() = http.url
    /** Cloud object methods and cloud functions that were called ("chatMasks.getChatMasks", "commonConfig", ...). */
    val calls: List<String> get() = http.calls
    /** What cloud function commonConfig answers to {type:"canUseProxy"}. */
    @Volatile var canUseProxy = true
    /** Whether a user may review submissions (wired to the app backend's isChecker). */
    var isChecker: (String) -> Boolean = { false }

    private val jwtKey = randomHex(32).toByteArray()
    private val accessTokens = HashMap<String, Long>()
    private val revoked = HashSet<String>()
    private val openids = HashMap<String, String>()
    /** The uni-id-users collection, by _id. */
    val users = LinkedHashMap<String, JsonObject>()
    private val masks = HashMap<String, MutableList<JsonObject>>()
    private val bots = HashMap<String, MutableList<JsonObject>>()
    private val friends = HashMap<String, MutableList<JsonObject>>()
    private val indexChars = mutableListOf<JsonObject>()
    private val playground = mutableListOf<JsonObject>()
    private val waiting = mutableListOf<JsonObject>()
    private val files = HashMap<String, Pair<String, ByteArray>>()
    private val policies = HashMap<String, String>()

    fun stop() = http.stop()

    // ---- seeding and reading, for tests and the start command ----
    /** Adds a character card to the home page list (getIndexCharList); fills missing fields; returns its _id. */
    @Synchronized fun addIndexChar(card: JsonObject): String = card(card).also { indexChars += it }.str("_id")!!
    /** Adds a character card to the square (getPlaygroundChars) under [type] (dongman, juqing, qihuan, ...); returns its _id. */
    @Synchronized fun addPlaygroundChar(type: String, card: JsonObject): String = card(card).also { it.addProperty("type", type); playground += it }.str("_id")!!
    @Synchronized fun masksOf(uid: String): List<JsonObject> = masks[uid].orEmpty().map { it.deepCopy() }
    @Synchronized fun botsOf(uid: String): List<JsonObject> = bots[uid].orEmpty().map { it.deepCopy() }
    @Synchronized fun friendsOf(uid: String): List<JsonObject> = friends[uid].orEmpty().map { it.deepCopy() }
    @Synchronized fun submissions(): List<JsonObject> = waiting.map { it.deepCopy() }
    @Synchronized fun file(cloudPath: String): ByteArray? = files[cloudPath]?.second
    /** Posts to a user's friends feed as [name] (used by the backend's postFriend). */
    @Synchronized fun addFriendPost(uid: String, name: String, avatar: String, text: String) {
        val now = System.currentTimeMillis()
        friends.getOrPut(uid) { mutableListOf() }.add(0, obj("cid" to "_" + newId(), "userName" to name, "avatar" to avatar, "zanList" to JsonArray(),
            "imageList" to JsonArray(), "wenzi" to text, "timestamp" to now, "messages" to JsonArray()))
    }

    private fun card(c: JsonObject): JsonObject = c.deepCopy().apply {
        fun missing(k: String) = get(k) == null || get(k).isJsonNull
        if (missing("_id")) addProperty("_id", newId())
        listOf("name", "personality", "mes_example", "first_mes", "avatar", "author", "desc").forEach { if (missing(it)) addProperty(it, "") }
        if (missing("update_date")) addProperty("update_date", java.time.LocalDate.now().toString())
        if (get("context")?.isJsonArray != true) add("context", json(listOf(obj("role" to "user", "content" to str("personality")), obj("role" to "assistant", "content" to str("first_mes")))))
    }

    // ---- wire protocol ----
    private fun client(ex: HttpExchange) {
        val requestId = randomHex(12)
        val res = obj("header" to obj("x-serverless-request-id" to requestId))
        try {
            val body = runCatching { JsonParser.parseString(String(ex.requestBody.readBytes(), Charsets.UTF_8)).asJsonObject }.getOrNull()
                ?: throw CloudError("INVALID_PARAM", "request body must be a JSON object")
            if (body.str("spaceId") != spaceId) throw CloudError("SPACE_NOT_EXIST", "unknown spaceId ${body.str("spaceId")}")
            if (!sign(body).equals(ex.requestHeaders.getFirst("x-serverless-sign"), true)) throw CloudError("SIGN_PARAM_INVALID", "signature mismatch")
            val p = body.get("params")?.let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val method = body.str("method")
            res.add("data", if (method == "auth.anonymousAuthorize") synchronized(this) {
                val t = randomHex(16); accessTokens[t] = System.currentTimeMillis() + 7_200_000
                obj("accessToken" to t, "expiresInSecond" to 7200)
            } else {
                val token = body.str("token") ?: ex.requestHeaders.getFirst("x-basement-token")
                synchronized(this) { if ((accessTokens[token] ?: 0) < System.currentTimeMillis()) throw CloudError("INVALID_ACCESS_TOKEN", "access token invalid or expired") }
                when (method) {
                    "function.invoke" -> invoke(p)
                    "file.getUploadOptions" -> synchronized(this) {
                        val path = (p.str("fileId") ?: p.str("filename") ?: "").trimStart('/').ifEmpty { throw CloudError("INVALID_PARAM", "filename required") }
                        val policy = randomHex(16).also { policies[it] = path }
                        obj("id" to policy, "host" to url.removePrefix("http://") + "/upload", "cdnDomain" to url.removePrefix("http://") + "/files",
                            "ossPath" to path, "policy" to policy, "signature" to randomHex(8), "accessKeyId" to spaceId, "ossCallbackUrl" to "")
                    }
                    "file.reportUpload" -> synchronized(this) { if (files.containsKey(policies[p.str("id")] ?: "")) JsonObject() else throw CloudError("FILE_NOT_FOUND", "nothing was uploaded for this id") }
                    else -> throw CloudError("INVALID_METHOD", "unknown method $method")
                }
            })
        } catch (e: CloudError) {
            res.add("error", obj("code" to e.code, "message" to e.message))
        }
        ex.responseHeaders.set("request-id", requestId)
        sendJson(ex, 200, res)
    }

    private fun sign(body: JsonObject): String {
        val query = body.entrySet().sortedBy { it.key }.joinToString("&") { (k, v) ->
            "$k=" + when {
                v.isJsonPrimitive && v.asJsonPrimitive.isNumber -> v.asBigDecimal.stripTrailingZeros().toPlainString()
                v.isJsonPrimitive -> v.asString
                else -> v.toString()
            }
        }
        return hmac("HmacMD5", clientSecret.toByteArray(), query).joinToString("") { "%02x".format(it) }
    }

    private fun hmac(alg: String, key: ByteArray, text: String) = Mac.getInstance(alg).run { init(SecretKeySpec(key, alg)); doFinal(text.toByteArray()) }

    private fun invoke(p: JsonObject): JsonElement {
        val target = p.str("functionTarget") ?: throw CloudError("INVALID_PARAM", "functionTarget required")
        val args = p.objOrNull("functionArgs") ?: JsonObject()
        val token = args.str("uniIdToken") ?: p.str("uniIdToken")
        val co = objects[target]
        if (co == null) {
            http.calls += target
            return when (target) {
                "commonConfig" -> if (args.str("type") == "canUseProxy") obj("data" to canUseProxy) else throw CloudError("FUNCTION_EXECUTION_FAIL", "unknown config type ${args.str("type")}")
                "extractChunks" -> obj("data" to extractCard(args.str("data") ?: throw CloudError("FUNCTION_EXECUTION_FAIL", "data (file URL) required")))
                "clientDB" -> synchronized(this) { clientDB(args, uidOf(token)) }
                else -> throw CloudError("FUNCTION_NOT_FOUND", "cloud function $target not found")
            }
        }
        val method = args.str("method") ?: throw CloudError("INVALID_PARAM", "method required")
        http.calls += "$target.$method"
        return try {
            synchronized(this) {
                val m = co[method] ?: throw CloudError("FUNCTION_NOT_FOUND", "$target.$method not found")
                m(Call(uidOf(token), args.arr("params"), token)).apply { if (get("errCode") == null) addProperty("errCode", 0) }
            }
        } catch (e: CloudError) { obj("errCode" to e.code, "errMsg" to e.message) }
    }

    // ---- uni-id tokens: header.payload.signature (HS256); payload {uid, role, permission, iat, exp, jti}; jti makes each token its own ----
    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    private fun newUniToken(uid: String): Pair<String, Long> {
        val exp = System.currentTimeMillis() + 7 * 86_400_000L
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            b64(gson.toJson(obj("uid" to uid, "role" to JsonArray(), "permission" to JsonArray(), "iat" to System.currentTimeMillis() / 1000, "exp" to exp / 1000, "jti" to randomHex(8))).toByteArray())
        return "$head." + b64(hmac("HmacSHA256", jwtKey, head)) to exp
    }
    private fun uidOf(token: String?): String? {
        if (token.isNullOrEmpty()) return null
        val parts = token.split('.')
        if (parts.size != 3 || token in revoked || b64(hmac("HmacSHA256", jwtKey, parts[0] + "." + parts[1])) != parts[2]) throw CloudError("uni-id-check-token-failed", "token 校验未通过")
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if ((payload.num("exp") ?: 0.0) * 1000 < System.currentTimeMillis()) throw CloudError("uni-id-token-expired", "token 已过期")
        return payload.str("uid")
    }

    // ---- cloud objects ----
    private class Call(val uid: String?, val args: JsonArray, val token: String?) {
        fun arg(i: Int): JsonElement? = args.takeIf { i < it.size() }?.get(i)?.takeIf { !it.isJsonNull }
        fun str(i: Int) = arg(i)?.takeIf { it.isJsonPrimitive }?.asString
        fun int(i: Int, def: Int) = str(i)?.toDoubleOrNull()?.toInt() ?: def
        fun obj(i: Int) = arg(i)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        /** The acting user: the token's uid; else the uid the caller passed. A token for another user is refused. */
        fun owner(passed: String?): String {
            if (uid != null && passed != null && passed != uid) throw CloudError("uni-id-check-token-failed", "无权操作其他用户的数据")
            return uid ?: passed ?: throw CloudError("uni-id-check-token-failed", "用户未登录")
        }
        fun me() = owner(null)
    }

    private fun page(list: List<JsonObject>, page: Int, size: Int): JsonObject {
        val p = maxOf(1, page); val s = maxOf(1, size)
        val from = ((p - 1) * s).coerceAtMost(list.size); val to = (from + s).coerceAtMost(list.size)
        return obj("data" to list.subList(from, to).map { it.deepCopy() }, "has_more" to (to < list.size), "current_page" to p, "total" to list.size)
    }

    private fun MutableList<JsonObject>.find(id: String?) = firstOrNull { it.str("_id") == id } ?: throw CloudError("NOT_FOUND", "记录不存在: $id")

    private fun upsert(uid: String, m: JsonObject) {
        val list = masks.getOrPut(uid) { mutableListOf() }
        val now = System.currentTimeMillis()
        val doc = m.deepCopy().apply { addProperty("uid", uid); addProperty("myupdate_time", now); if (str("_id") == null) { addProperty("_id", newId()); addProperty("mycreate_time", now) } }
        val i = list.indexOfFirst { it.str("_id") == doc.str("_id") }
        // a session sent with an _id that is no longer held (deleted) stays gone
        if (i >= 0) list[i] = doc.apply { add("mycreate_time", list[i].get("mycreate_time")) } else if (m.str("_id") == null) list.add(0, doc)
    }

    private fun review(c: Call, id: String?, ok: Boolean): JsonObject {
        if (!isChecker(c.me())) throw CloudError("PERMISSION_ERROR", "仅审核员可操作")
        val s = waiting.find(id)
        if (s.num("pass") != 0.0) throw CloudError("INVALID_STATE", "该投稿已处理")
        s.addProperty("pass", if (ok) 1 else 2)
        if (ok) playground += card(s).apply { addProperty("_id", newId()); addProperty("char_id", s.str("_id")); remove("pass")
            objOrNull("avatar")?.let { addProperty("avatar", it.str("url") ?: "") } }
        return obj("code" to 0)
    }

    private fun cancel(c: Call, id: String?): JsonObject {
        val s = waiting.find(id)
        if (s.str("user_id") != c.me() || s.num("pass") != 0.0) throw CloudError("PERMISSION_ERROR", "只能撤回自己审核中的投稿")
        waiting.remove(s); return obj("code" to 0)
    }

    private fun search(list: List<JsonObject>, text: String?, vararg fields: String) =
        if (text.isNullOrBlank()) list else list.filter { c -> fields.any { c.str(it)?.contains(text.trim(), true) == true } }

    private val objects: Map<String, Map<String, (Call) -> JsonObject>> = mapOf(
        "chatMasks" to mapOf(
            "getChatMasks" to { c -> page(masks[c.owner(c.str(0))].orEmpty(), c.int(1, 1), c.int(2, 10)) },
            "addChatMask" to { c -> val m = c.obj(0).apply { remove("_id"); addProperty("create_date", System.currentTimeMillis()) }
                val uid = c.owner(m.str("uid")); upsert(uid, m); obj("id" to masks[uid]!![0].str("_id")) },
            "deleteChatMask" to { c -> obj("deleted" to if (masks[c.me()]?.removeIf { it.str("_id") == c.str(0) } == true) 1 else 0) },
            "unshiftToTopChatMask" to { c -> val list = masks[c.me()] ?: mutableListOf(); val m = list.find(c.str(0)); list.remove(m); list.add(0, m); m.addProperty("myupdate_time", System.currentTimeMillis()); obj("updated" to 1) },
            "saveChatMask" to { c -> val m = c.obj(0); upsert(c.owner(m.str("uid")), m); obj("updated" to 1) },
            "saveChatMasks" to { c -> val all = c.arg(0)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()
                all.reversed().forEach { upsert(c.owner(it.str("uid")), it) }; obj("updated" to all.size) },
            "getBotList" to { c -> page(bots[c.owner(c.str(0))].orEmpty(), c.int(1, 1), c.int(2, 10)) },
            "saveBot" to { c -> val b = c.obj(0).deepCopy(); val uid = c.owner(b.str("user_id"))
                b.addProperty("_id", newId()); b.addProperty("user_id", uid); bots.getOrPut(uid) { mutableListOf() }.add(0, b); obj("id" to b.str("_id")) },
            "updateBot" to { c -> val b = c.obj(0); val list = bots[c.owner(b.str("user_id"))] ?: mutableListOf(); val old = list.find(b.str("_id"))
                b.entrySet().filter { it.key != "_id" && it.key != "user_id" }.forEach { old.add(it.key, it.value.deepCopy()) }; obj("updated" to 1) },
            "deleteBot" to { c -> obj("deleted" to if (bots[c.me()]?.removeIf { it.str("_id") == c.str(0) } == true) 1 else 0) },
            "getIndexCharList" to { c -> page(indexChars, c.int(0, 1), c.int(1, 10)) },
            "getPlaygroundChars" to { c -> val q = c.obj(0)
                page(search(playground.filter { q.str("type").isNullOrEmpty() || it.str("type") == q.str("type") }, q.str("title"), "name"), q.num("current")?.toInt() ?: 1, q.num("pageSize")?.toInt() ?: 10) },
            "getPlaygroundCharsByKeyWords" to { c -> val q = c.obj(0)
                page(search(playground, q.str("keyWord"), "name", "desc", "author"), q.num("current")?.toInt() ?: 1, q.num("pageSize")?.toInt() ?: 10) },
            "addPlaygroundChar" to { c -> if (!isChecker(c.me())) throw CloudError("PERMISSION_ERROR", "仅审核员可操作")
                val card = card(c.obj(0).apply { remove("_id") }); playground += card; obj("id" to card.str("_id")) },
            "addWaitPlaygroundChar" to { c -> val s = card(c.obj(0)); val uid = c.owner(s.str("user_id"))
                s.addProperty("char_id", s.str("_id")); s.addProperty("_id", newId()); s.addProperty("user_id", uid); s.addProperty("pass", 0)
                waiting.add(0, s); obj("id" to s.str("_id")) },
            "getWaitPlaygroundChars" to { c -> val q = c.obj(0); val me = c.me(); val tab = (q.num("tabNum") ?: q.num("pass"))?.toInt()
                if (tab == null && !isChecker(me)) throw CloudError("PERMISSION_ERROR", "仅审核员可查看审核队列")
                page(waiting.filter { if (tab == null) it.num("pass") == 0.0 else it.str("user_id") == me && it.num("pass") == tab - 1.0 }, (q.num("page") ?: q.num("current"))?.toInt() ?: 1, 10) },
            "okCheck" to { c -> review(c, c.obj(0).str("id"), true) },
            "rejectCheck" to { c -> review(c, c.obj(0).str("id"), false) },
            "examine" to { c -> review(c, c.obj(0).str("_id"), c.obj(0).bool("ok")) },
            "cancelCheck" to { c -> cancel(c, c.obj(0).str("id")) },
            "makeSelfLookOut" to { c -> cancel(c, c.obj(0).str("id")) },
            "getFriendsInfo" to { c -> val q = c.obj(0); page(friends[c.owner(q.str("user_id"))].orEmpty(), q.num("current")?.toInt() ?: 1, q.num("pageSize")?.toInt() ?: 10) },
            "sendOneFriends" to { c -> val q = c.obj(0); val post = q.objOrNull("comment")?.deepCopy() ?: throw CloudError("INVALID_PARAM", "comment required")
                if (post.str("cid") == null) post.addProperty("cid", "_" + System.currentTimeMillis())
                friends.getOrPut(c.owner(q.str("user_id"))) { mutableListOf() }.add(0, post); obj("cid" to post.str("cid")) },
            "pinglun" to { c -> val q = c.obj(0)
                val post = friends[c.owner(q.str("user_id"))]?.firstOrNull { it.str("cid") == q.str("cid") } ?: throw CloudError("NOT_FOUND", "动态不存在")
                if (post.get("messages")?.isJsonArray != true) post.add("messages", JsonArray())
                post.arr("messages").add(obj("name" to q.str("userName"), "replyName" to q.str("replyName"), "content" to q.str("content"))); obj("updated" to 1) }),
        "godboatUsers" to mapOf(
            "getUserUids" to { _ -> obj("data" to users.values.map { obj("id" to it.str("_id"), "nickname" to it.get("nickname")) }) }),
        "ext-storage-co" to mapOf(
            "getUploadFileOptions" to { c -> val path = c.obj(0).str("cloudPath")?.trim()?.trimStart('/')
                if (path.isNullOrEmpty() || ".." in path) throw CloudError("INVALID_PARAM", "cloudPath required")
                val policy = randomHex(16).also { policies[it] = path }
                obj("uploadFileOptions" to obj("url" to "$url/upload", "name" to "file", "formData" to obj("key" to path, "policy" to policy)),
                    "cloudPath" to path, "fileID" to "cloud://$spaceId/$path", "fileURL" to "$url/files/$path") }),
        "uni-id-co" to mapOf(
            "loginByUniverify" to { c -> val q = c.obj(0); val openid = q.str("openid")
                if (q.str("access_token").isNullOrEmpty() || openid.isNullOrEmpty()) throw CloudError("uni-id-param-required", "缺少参数 access_token 或 openid")
                val isNew = openid !in openids
                val uid = openids.getOrPut(openid) {
                    newId().also { users[it] = obj("_id" to it, "username" to "", "nickname" to null, "avatar_file" to null,
                        "mobile" to "1" + "%010d".format(Math.floorMod(openid.hashCode().toLong() * 7919, 10_000_000_000L)), "register_date" to System.currentTimeMillis()) }
                }
                val (token, exp) = newUniToken(uid)
                obj("errCode" to 0, "type" to if (isNew) "register" else "login", "uid" to uid, "token" to token, "tokenExpired" to exp,
                    "newToken" to obj("token" to token, "tokenExpired" to exp), "userInfo" to users[uid]!!.deepCopy()) },
            "logout" to { c -> c.me(); revoked += c.token!!; obj("errCode" to 0) }),
    )

    // ---- cloud functions ----
    private fun extractCard(fileURL: String): String {
        val bytes = synchronized(this) { files[fileURL.removePrefix("$url/files/")]?.second }
            ?: runCatching { URI.create(fileURL).toURL().readBytes() }.getOrNull() ?: throw CloudError("FUNCTION_EXECUTION_FAIL", "file not found: $fileURL")
        val sig = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)
        if (bytes.size < 8 || !bytes.copyOf(8).contentEquals(sig)) throw CloudError("FUNCTION_EXECUTION_FAIL", "not a PNG file")
        var i = 8
        while (i + 8 <= bytes.size) {
            val len = ((bytes[i].toInt() and 255) shl 24) or ((bytes[i + 1].toInt() and 255) shl 16) or ((bytes[i + 2].toInt() and 255) shl 8) or (bytes[i + 3].toInt() and 255)
            val type = String(bytes, i + 4, 4, Charsets.ISO_8859_1)
            if (type == "tEXt" && i + 8 + len <= bytes.size) {
                val data = bytes.copyOfRange(i + 8, i + 8 + len)
                val nul = data.indexOf(0)
                if (nul > 0 && String(data, 0, nul, Charsets.ISO_8859_1) == "chara")
                    return String(Base64.getMimeDecoder().decode(data.copyOfRange(nul + 1, data.size)), Charsets.UTF_8)
            }
            if (type == "IEND") break
            i += 12 + len
        }
        throw CloudError("FUNCTION_EXECUTION_FAIL", "no chara text chunk in the PNG")
    }

    /** JQL stages {$db:[collection(name), doc(id), field("a,b"), get() | update(obj)]} on the uni-id-users collection. */
    private fun clientDB(args: JsonObject, uid: String?): JsonObject {
        val stages = args.arr("\$db").map { it.asJsonObject }
        fun param(m: String) = stages.lastOrNull { it.str("\$method") == m }?.arr("\$param")
        val coll = param("collection")?.firstOrNull()?.asString
        if (coll != "uni-id-users") throw CloudError("DATABASE_COLLECTION_NOT_FOUND", "collection $coll is not served")
        val id = param("doc")?.firstOrNull()?.asString
        if (uid == null || id != uid) throw CloudError("PERMISSION_ERROR", "only the signed-in user's own record may be used")
        val user = users[uid] ?: return obj("data" to JsonArray())
        return when (stages.lastOrNull()?.str("\$method")) {
            "get" -> {
                val fields = param("field")?.firstOrNull()?.asString?.split(',')?.map { it.trim() }
                obj("data" to listOf(if (fields == null) user.deepCopy() else JsonObject().apply { fields.forEach { f -> user.get(f)?.let { add(f, it.deepCopy()) } } }))
            }
            "update" -> {
                val change = param("update")?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: throw CloudError("INVALID_PARAM", "update needs an object")
                if (change.keySet().any { it in setOf("_id", "mobile", "register_date") }) throw CloudError("PERMISSION_ERROR", "field may not be changed")
                change.entrySet().forEach { user.add(it.key, it.value.deepCopy()) }; obj("updated" to 1)
            }
            else -> throw CloudError("INVALID_PARAM", "unsupported JQL action")
        }
    }

    // ---- file upload and download ----
    private fun upload(ex: HttpExchange) {
        val parts = multipart(ex)
        fun field(vararg n: String) = parts.firstOrNull { it.filename == null && it.name in n }?.let { String(it.data, Charsets.UTF_8) }
        val file = parts.firstOrNull { it.filename != null }
        val path = field("key", "Key")
        synchronized(this) {
            if (file == null || path == null || policies[field("policy")] != path) return sendJson(ex, 403, obj("code" to "AccessDenied", "message" to "invalid policy or missing file"))
            files[path] = (file.type ?: mime(path)) to file.data
        }
        http.calls += "upload $path"
        sendJson(ex, 200, obj("cloudPath" to path, "fileID" to "cloud://$spaceId/$path", "fileURL" to "$url/files/$path"))
    }

    private fun file(ex: HttpExchange) {
        val f = synchronized(this) { files[ex.requestURI.path.removePrefix("/files/")] }
        if (f == null) sendJson(ex, 404, obj("code" to "NoSuchKey", "message" to "file not found")) else sendBytes(ex, 200, f.first, f.second)
    }

    private fun mime(path: String) = when (path.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"; else -> "application/octet-stream"
    }
}
