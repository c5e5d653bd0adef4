// HTTP plumbing shared by the local replacement servers (uniCloud, app backend, model API): a JDK
// HttpServer on 127.0.0.1, JSON bodies through Gson, multipart form parsing, and a small model client.
package localserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
private val random = SecureRandom()

/** A JDK HttpServer on 127.0.0.1 (port 0 = any free port) whose contexts run [routes]. */
class Http(port: Int, routes: Map<String, (HttpExchange) -> Unit>) {
    private val pool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "localserver").apply { isDaemon = true } }
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    /** What reached this server: "<path>" or "<object>.<method>" entries, in order, for tests. */
    val calls: MutableList<String> = CopyOnWriteArrayList()
    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port"

    init {
        routes.forEach { (path, handler) ->
            server.createContext(path) { ex ->
                try { handler(ex) } catch (e: Throwable) {
                    runCatching { sendJson(ex, 500, obj("error" to obj("code" to "SYSTEM_ERROR", "message" to e.toString()))) }
                } finally { ex.close() }
            }
        }
        server.executor = pool
        server.start()
    }

    fun stop() { server.stop(0); pool.shutdownNow() }
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> gson.toJsonTree(v)
}

internal fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.num(k: String): Double? = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
internal fun JsonObject.bool(k: String): Boolean = get(k)?.takeIf { it.isJsonPrimitive }?.asString == "true"
internal fun JsonObject.objOrNull(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

internal fun randomHex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

/** A 24-hex-digit id (time + random), like a database object id. */
internal fun newId(): String = "%08x".format(System.currentTimeMillis() / 1000) + randomHex(8)

internal fun sendJson(ex: HttpExchange, status: Int, body: JsonElement) = sendBytes(ex, status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

internal fun sendBytes(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
    ex.responseHeaders.set("Content-Type", type)
    ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    ex.responseBody.write(bytes)
}

/** The query string merged with a JSON object body (or a urlencoded form body). */
internal fun params(ex: HttpExchange): JsonObject {
    val out = JsonObject()
    fun form(s: String?) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        out.addProperty(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
    }
    form(ex.requestURI.rawQuery)
    val body = String(ex.requestBody.readBytes(), Charsets.UTF_8).trim()
    if (body.startsWith("{")) JsonParser.parseString(body).asJsonObject.entrySet().forEach { out.add(it.key, it.value) } else form(body)
    return out
}

class Part(val name: String, val filename: String?, val type: String?, val data: ByteArray)

/** Parses a multipart/form-data request body into its parts. */
internal fun multipart(ex: HttpExchange): List<Part> {
    val boundary = Regex("boundary=\"?([^\";]+)\"?").find(ex.requestHeaders.getFirst("Content-Type") ?: "")?.groupValues?.get(1) ?: return emptyList()
    val body = ex.requestBody.readBytes()
    val delim = "--$boundary".toByteArray(Charsets.ISO_8859_1)
    val parts = mutableListOf<Part>()
    var pos = indexOf(body, delim, 0)
    while (pos >= 0) {
        val start = pos + delim.size
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        val next = indexOf(body, delim, start).takeIf { it >= 0 } ?: break
        val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start).takeIf { it in 0 until next } ?: break
        val head = String(body, start, headEnd - start, Charsets.UTF_8).lines()
        val disp = head.firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
        parts += Part(Regex("\\bname=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: "",
            Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1),
            head.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
            body.copyOfRange(headEnd + 4, maxOf(headEnd + 4, next - 2)))
        pos = next
    }
    return parts
}

private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
    outer@ for (i in from..hay.size - needle.size) {
        for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}

private val httpClient: HttpClient = HttpClient.newHttpClient()

private fun chatRequest(base: String, key: String, body: JsonObject): HttpRequest =
    HttpRequest.newBuilder(URI.create(base.trim().trimEnd('/') + "/chat/completions"))
        .header("Authorization", "Bearer " + key.trim()).header("Content-Type", "application/json")
        .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(body))).build()

/** POSTs a streamed chat request to an OpenAI-style API and returns the raw SSE text. */
internal fun rawChat(base: String, key: String, body: JsonObject): String {
    val res = httpClient.send(chatRequest(base, key, body), HttpResponse.BodyHandlers.ofString())
    if (res.statusCode() >= 400) throw IOException(apiError(res.body(), res.statusCode()))
    return res.body()
}

/** POSTs a streamed chat request and calls [onText] with the text so far after each delta; returns the whole text. */
internal fun streamChat(base: String, key: String, body: JsonObject, onText: (String) -> Unit): String {
    body.addProperty("stream", true)
    val res = httpClient.send(chatRequest(base, key, body), HttpResponse.BodyHandlers.ofLines())
    if (res.statusCode() >= 400) throw IOException(apiError(res.body().toList().joinToString("\n"), res.statusCode()))
    val text = StringBuilder()
    res.body().forEach { line ->
        val d = line.takeIf { it.startsWith("data:") }?.removePrefix("data:")?.trim()
        if (d != null && d.isNotEmpty() && d != "[DONE]") {
            val c = JsonParser.parseString(d).asJsonObject.arr("choices").firstOrNull()?.asJsonObject?.objOrNull("delta")?.str("content")
            if (!c.isNullOrEmpty()) { text.append(c); onText(text.toString()) }
        }
    }
    return text.toString()
}

private fun apiError(body: String, status: Int): String =
    runCatching { JsonParser.parseString(body).asJsonObject.objOrNull("error")?.str("message") }.getOrNull() ?: "HTTP $status"
