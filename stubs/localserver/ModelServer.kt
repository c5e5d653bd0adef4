// Stand-in for the chat model's OpenAI-style HTTP API that the app calls at the user's Base URL
// (GetValidModelsAction.kt, TestOneAction.kt, SendRequest.kt) and that the chat socket server uses:
//   GET  {baseUrl}/models            -> {object:"list", data:[{id, object:"model", owned_by}]}
//   POST {baseUrl}/chat/completions  -> stream false: {choices:[{message:{role, content}}]};
//                                       stream true: SSE "data: {choices:[{delta:{content}}]}" lines, then "data: [DONE]"
// Both need "Authorization: Bearer <key>" with a key in [keys]. baseUrl = http://127.0.0.1:<port>/v1.
// The reply is computed from the request's messages by [reply].
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange

class ModelServer(val keys: Set<String> = setOf("sk-local"), val models: List<String> = listOf("local-chat", "local-chat-mini"), port: Int = 0) {
    private val http = Http(port, mapOf("/v1/models" to ::models, "/v1/chat/completions" to ::completions))
    val baseUrl: String get() = http.url + "/v1"
    /** Requests that reached the API ("GET /v1/models", ...). */
    val calls: List<String> get() = http.calls
    /** Pause between streamed chunks, in ms. */
    @Volatile var chunkDelayMs: Long = 0

    fun stop() = http.stop()

    private fun authorized(ex: HttpExchange): Boolean {
        http.calls += ex.requestMethod + " " + ex.requestURI.path
        if (ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() in keys) return true
        sendJson(ex, 401, obj("error" to obj("message" to "Incorrect API key provided", "type" to "invalid_request_error", "code" to "invalid_api_key")))
        return false
    }

    private fun models(ex: HttpExchange) {
        if (!authorized(ex)) return
        sendJson(ex, 200, obj("object" to "list", "data" to models.map { obj("id" to it, "object" to "model", "owned_by" to "local") }))
    }

    private fun completions(ex: HttpExchange) {
        if (!authorized(ex)) return
        val body = runCatching { JsonParser.parseString(String(ex.requestBody.readBytes(), Charsets.UTF_8)).asJsonObject }.getOrNull()
        val messages = body?.arr("messages") ?: JsonArray()
        val model = body?.str("model")
        fun fail(status: Int, msg: String, code: String) = sendJson(ex, status, obj("error" to obj("message" to msg, "type" to "invalid_request_error", "code" to code)))
        if (body == null || messages.isEmpty) return fail(400, "messages must be a non-empty array", "invalid_request")
        if (model !in models) return fail(404, "The model `$model` does not exist", "model_not_found")
        val text = reply(messages, model!!)
        val id = "chatcmpl-" + randomHex(8)
        val created = System.currentTimeMillis() / 1000
        if (!body.bool("stream")) {
            return sendJson(ex, 200, obj("id" to id, "object" to "chat.completion", "created" to created, "model" to model,
                "choices" to listOf(obj("index" to 0, "message" to obj("role" to "assistant", "content" to text), "finish_reason" to "stop")),
                "usage" to obj("prompt_tokens" to messages.toString().length / 4, "completion_tokens" to text.length, "total_tokens" to messages.toString().length / 4 + text.length)))
        }
        ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        fun event(delta: JsonObject, finish: String?) {
            val chunk = obj("id" to id, "object" to "chat.completion.chunk", "created" to created, "model" to model,
                "choices" to listOf(obj("index" to 0, "delta" to delta, "finish_reason" to finish)))
            out.write(("data: " + gson.toJson(chunk) + "\n\n").toByteArray()); out.flush()
        }
        event(obj("role" to "assistant", "content" to ""), null)
        text.chunked(4).forEach { event(obj("content" to it), null); if (chunkDelayMs > 0) Thread.sleep(chunkDelayMs) }
        event(JsonObject(), "stop")
        out.write("data: [DONE]\n\n".toByteArray()); out.flush()
    }

    companion object {
        /** The deterministic reply: it quotes the last user message (and names the persona from a system message's first line). */
        fun reply(messages: JsonArray, model: String): String {
            val list = messages.filter { it.isJsonObject }.map { it.asJsonObject }
            val last = list.lastOrNull { it.str("role") == "user" }?.str("content")?.trim()
            val persona = list.firstOrNull { it.str("role") == "system" }?.str("content")?.lineSequence()?.firstOrNull { it.isNotBlank() }?.trim()?.take(20)
            val who = if (persona.isNullOrEmpty()) "" else "（$persona）"
            return if (last.isNullOrEmpty()) "[$model]$who 你好，我在。" else "[$model]$who 收到：「$last」。这是第${list.count { it.str("role") == "user" }}条消息。"
        }
    }
}
