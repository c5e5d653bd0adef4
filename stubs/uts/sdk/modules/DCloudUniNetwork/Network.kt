// Stand-in for the framework's network plug-in (uni-network): request and uploadFile as real HTTP calls with
// HttpURLConnection on a background thread, callbacks on the main looper (written from the callers).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.extapi.inBackground
import io.dcloud.uniapp.extapi.onMain
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.io.File
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder

/** Carries the type a response body is read into (String: the text; Any: parsed JSON; a class: that class). */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val className: String) {
    companion object {
        /** The two-type-argument form a caller writes, `RequestNetworkListener<T, T>(...)`. */
        @Suppress("UNUSED_TYPE_PARAMETER")
        operator fun <T, R> invoke(options: RequestOptions<T>, type: Type, className: String): RequestNetworkListener<T> =
            RequestNetworkListener(options, type, className)
    }
}

class NetworkManager private constructor() {
    /** R: the type the listener reads the body into (a caller's RequestSuccess<T> receives it). */
    fun <T, R> request(options: RequestOptions<T>, listener: RequestNetworkListener<R>): RequestTask? =
        send(options, listener.type, listener.className)

    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}

inline fun <reified T> request(options: RequestOptions<T>): RequestTask? =
    send(options, object : com.google.gson.reflect.TypeToken<T>() {}.type, T::class.java.name)

@PublishedApi internal fun <T> send(o: RequestOptions<T>, type: Type, className: String): RequestTask {
    val task = RequestTask()
    inBackground {
        try {
            val method = (o.method ?: "GET").uppercase()
            val headers = headerMap(o.header)
            var url = o.url
            var body: ByteArray? = null
            val data = o.data
            if (data != null && (method == "GET" || method == "HEAD")) {
                val q = if (data is String) data else formEncode(data)
                if (q.isNotEmpty()) url += (if ('?' in url) "&" else "?") + q
            } else if (data != null) {
                val ct = headers.entries.firstOrNull { it.key.equals("content-type", true) }?.value
                if (ct == null) headers["Content-Type"] = "application/json"
                body = (if (data is String) data else if (ct != null && "x-www-form-urlencoded" in ct) formEncode(data) else JSON.stringify(data)).toByteArray()
            }
            val c = open(task, url, method, headers, o.timeout)
            if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body) } }
            val code = c.responseCode
            val text = (if (code >= 400) c.errorStream else c.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            val header = UTSJSONObject()
            val cookies = UTSArray<String>()
            for ((k, v) in c.headerFields) if (k != null) {
                header[k.lowercase()] = v.joinToString(", ")
                if (k.equals("set-cookie", true)) cookies.addAll(v)
            }
            @Suppress("UNCHECKED_CAST")
            val res = RequestSuccess(readBody(text, type, className, o.dataType) as T?, code, header, cookies)
            return@inBackground { o.success?.invoke(res); o.complete?.invoke(res) }
        } catch (e: Exception) {
            val err = failOf(e, task, "request") { code, msg -> RequestFail(code, msg) }
            return@inBackground { o.fail?.invoke(err); o.complete?.invoke(err) }
        }
    }
    return task
}

private fun readBody(text: String, type: Type, className: String, dataType: String?): Any? = when {
    className == "java.lang.String" -> text
    dataType != null && dataType != "json" -> text
    className == "java.lang.Object" || className == UTSJSONObject::class.java.name -> JSON.parse(text) ?: text
    else -> JSON.parseType(text, type)
}

private fun headerMap(h: UTSJSONObject?): LinkedHashMap<String, String> {
    val m = LinkedHashMap<String, String>()
    h?.toMap()?.forEach { (k, v) -> if (v != null) m[k] = v as? String ?: JSON.stringify(v) }
    return m
}

private fun formEncode(data: Any): String {
    val m = (data as? UTSJSONObject)?.toMap() ?: (JSON.parse(JSON.stringify(data)) as? UTSJSONObject)?.toMap() ?: return ""
    return m.entries.filter { it.value != null }.joinToString("&") { (k, v) ->
        URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v as? String ?: JSON.stringify(v), "UTF-8")
    }
}

private fun open(task: RequestTask, url: String, method: String, headers: kotlin.collections.Map<String, String>, timeout: Number?): HttpURLConnection {
    if (task.aborted) throw java.io.IOException("abort")
    val c = URL(url).openConnection() as HttpURLConnection
    task.conn = c
    val ms = timeout?.toInt()?.takeIf { it > 0 } ?: 60000
    c.connectTimeout = ms; c.readTimeout = ms
    c.requestMethod = method
    c.instanceFollowRedirects = true
    headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
    return c
}

private fun <E> failOf(e: Exception, task: RequestTask, api: String, make: (Number, String) -> E): E = when {
    task.aborted -> make(600003, "$api:fail abort")
    e is SocketTimeoutException -> make(5, "$api:fail timeout")
    e is java.net.MalformedURLException -> make(600009, "$api:fail invalid url")
    else -> make(600003, "$api:fail " + e.toString())
}

/** Sends filePath (a local path, optionally file://) as the multipart part `name`, with formData's fields. */
fun uploadFile(o: UploadFileOptions): UploadTask {
    val task = UploadTask()
    inBackground {
        try {
            val file = File(o.filePath.removePrefix("file://"))
            if (!file.isFile) throw java.io.FileNotFoundException(o.filePath)
            val boundary = "----UniFormBoundary" + System.nanoTime()
            val head = StringBuilder()
            o.formData?.toMap()?.forEach { (k, v) ->
                if (v != null) head.append("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n")
                    .append(v as? String ?: JSON.stringify(v)).append("\r\n")
            }
            val type = java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            head.append("--$boundary\r\nContent-Disposition: form-data; name=\"${o.name}\"; filename=\"${file.name}\"\r\nContent-Type: $type\r\n\r\n")
            val pre = head.toString().toByteArray(); val post = "\r\n--$boundary--\r\n".toByteArray()
            val total = pre.size + file.length() + post.size
            val headers = headerMap(o.header).also { it["Content-Type"] = "multipart/form-data; boundary=$boundary" }
            val c = open(task, o.url, "POST", headers, o.timeout)
            c.doOutput = true
            c.setFixedLengthStreamingMode(total)
            c.outputStream.use { out ->
                out.write(pre)
                var sent = pre.size.toLong()
                file.inputStream().use { input ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buf); if (n < 0) break
                        out.write(buf, 0, n); sent += n
                        val p = OnProgressUpdateResult((sent * 100 / total).toInt(), sent, total)
                        onMain { task.progress?.invoke(p) }
                    }
                }
                out.write(post)
            }
            val code = c.responseCode
            val text = (if (code >= 400) c.errorStream else c.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            val done = OnProgressUpdateResult(100, total, total)
            val res = UploadFileSuccess(text, code)
            return@inBackground { task.progress?.invoke(done); o.success?.invoke(res); o.complete?.invoke(res) }
        } catch (e: Exception) {
            val err = failOf(e, task, "uploadFile") { code, msg -> UploadFileFail(code, msg) }
            return@inBackground { o.fail?.invoke(err); o.complete?.invoke(err) }
        }
    }
    return task
}
