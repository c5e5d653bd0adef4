// Entry that starts the local replacements of the servers the app calls (uniCloud, the app backend with its
// chat socket, the chat model's API) on free ports of 127.0.0.1, wires them together and exposes their URLs.
// Used by the tests and the start command: `LocalServers().use { s -> ... s.uniCloudEndpoint ... }`.
package localserver

import com.google.gson.JsonObject

class LocalServers(val spaceId: String = "local-space", val clientSecret: String = "local-secret", val modelKey: String = "sk-local") : AutoCloseable {
    val model = ModelServer(setOf(modelKey))
    val uniCloud = UniCloudServer(spaceId, clientSecret)
    val backend = BackendServer(model.baseUrl, modelKey, model.models[0])

    /** uniCloud endpoint (the client posts to {endpoint}/client), the backend's basePath, its WebSocket URL, and the model Base URL. */
    val uniCloudEndpoint: String get() = uniCloud.url
    val backendUrl: String get() = backend.url
    val socketUrl: String get() = backend.socketUrl
    val modelBaseUrl: String get() = model.baseUrl

    init {
        uniCloud.isChecker = { backend.member(it).isChecker }
        backend.userExists = { uid -> synchronized(uniCloud) { uid in uniCloud.users } }
        backend.allUserIds = { synchronized(uniCloud) { uniCloud.users.keys.toList() } }
        backend.onPostFriend = { uid, userName ->
            val bot = uniCloud.masksOf(uid).firstOrNull()
            if (bot != null) {
                val text = streamChat(model.baseUrl, modelKey, obj("model" to model.models[0], "messages" to listOf(
                    obj("role" to "system", "content" to (bot.str("name") ?: "") + "\n" + (bot.str("personality") ?: "")),
                    obj("role" to "user", "content" to "以你的身份给${userName}发一条朋友圈")))) {}
                uniCloud.addFriendPost(uid, bot.str("name") ?: "", bot.objOrNull("avatar")?.str("url") ?: "", text)
            }
        }
    }

    override fun close() { backend.stop(); uniCloud.stop(); model.stop() }

    companion object {
        /** A complete character card for seeding the home page or the square. */
        @JvmStatic fun card(name: String, desc: String, personality: String, firstMes: String, avatar: String = "", author: String = "local"): JsonObject =
            obj("name" to name, "desc" to desc, "personality" to personality, "first_mes" to firstMes, "mes_example" to "", "avatar" to avatar, "author" to author)

        /** Runs the servers until the process ends, printing their URLs. */
        @JvmStatic fun main(args: Array<String>) {
            val s = LocalServers()
            println("uniCloud endpoint ${s.uniCloudEndpoint} (spaceId ${s.spaceId}, clientSecret ${s.clientSecret})")
            println("backend ${s.backendUrl}\nchat socket ${s.socketUrl}\nmodel ${s.modelBaseUrl} (key ${s.modelKey})")
            Thread.currentThread().join()
        }
    }
}
