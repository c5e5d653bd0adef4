// Stand-in for the framework's WebSocket plug-in (uni-websocket): connectSocket and SocketTask over
// org.java-websocket, events delivered on the main looper (written from the callers).
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.Overlay
import io.dcloud.uniapp.extapi.onMain
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.net.URI
import java.nio.ByteBuffer
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class ConnectSocketSuccess(var errMsg: String = "connectSocket:ok")

class ConnectSocketOptions(
    var url: String,
    var header: UTSJSONObject? = null,
    var protocols: UTSArray<String>? = null,
    var success: ((res: ConnectSocketSuccess) -> Unit)? = null,
    var fail: ((err: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)

class OnSocketOpenCallbackResult(var header: Any?)
/** data: a String for a text frame, a ByteArray for a binary one. */
class OnSocketMessageCallbackResult(var data: Any)
class OnSocketCloseCallbackResult(var code: Number, var reason: String)
class OnSocketErrorCallbackResult(var errMsg: String)

class SendSocketMessageOptions(
    var data: Any,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)

class CloseSocketOptions(
    var code: Number? = null,
    var reason: String? = null,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)

class SocketTask internal constructor(private val url: String, private val header: kotlin.collections.Map<String, String>) {
    private var open: ((OnSocketOpenCallbackResult) -> Unit)? = null
    private var message: ((OnSocketMessageCallbackResult) -> Unit)? = null
    private var close: ((OnSocketCloseCallbackResult) -> Unit)? = null
    private var error: ((OnSocketErrorCallbackResult) -> Unit)? = null
    /** 0 connecting, 1 open, 2 closing, 3 closed (as JS WebSocket.readyState). */
    var readyState: Number = 0; private set

    private fun event(block: () -> Unit) { Overlay.inFlight.incrementAndGet(); onMain(block); Overlay.inFlight.decrementAndGet() }

    private var client: WebSocketClient? = null
    private fun newClient() = object : WebSocketClient(URI(url), header) {
        override fun onOpen(h: ServerHandshake) {
            val hd = UTSJSONObject().also { o -> h.iterateHttpFields().forEach { o[it.lowercase()] = h.getFieldValue(it) } }
            event { this@SocketTask.readyState = 1; open?.invoke(OnSocketOpenCallbackResult(hd)) }
        }
        override fun onMessage(text: String) = event { message?.invoke(OnSocketMessageCallbackResult(text)) }
        override fun onMessage(bytes: ByteBuffer) {
            val b = ByteArray(bytes.remaining()).also { bytes.get(it) }
            event { message?.invoke(OnSocketMessageCallbackResult(b)) }
        }
        override fun onClose(code: Int, reason: String?, remote: Boolean) = event { this@SocketTask.readyState = 3; close?.invoke(OnSocketCloseCallbackResult(code, reason ?: "")) }
        override fun onError(ex: Exception) = event { error?.invoke(OnSocketErrorCallbackResult(ex.toString())) }
    }

    internal fun connect() { client = newClient().also { it.connect() } }

    fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit) { open = callback }
    fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit) { message = callback }
    fun onClose(callback: (result: OnSocketCloseCallbackResult) -> Unit) { close = callback }
    fun onError(callback: (result: OnSocketErrorCallbackResult) -> Unit) { error = callback }

    fun send(options: SendSocketMessageOptions) {
        val err = try {
            val c = client ?: throw IllegalStateException("not connected")
            when (val d = options.data) { is ByteArray -> c.send(d); else -> c.send(d as? String ?: d.toString()) }; null
        } catch (e: Exception) { UniError("uni-sendSocketMessage", 10002, "sendSocketMessage:fail " + e) }
        if (err == null) options.success?.invoke(UniError("uni-sendSocketMessage", 0, "sendSocketMessage:ok")) else options.fail?.invoke(err)
        options.complete?.invoke(err ?: Unit)
    }

    fun close(options: CloseSocketOptions) {
        if (readyState.toInt() < 2) readyState = 2
        client?.close(options.code?.toInt() ?: 1000, options.reason ?: "")
        options.success?.invoke(UniError("uni-closeSocket", 0, "closeSocket:ok"))
        options.complete?.invoke(Unit)
    }
}

fun connectSocket(options: ConnectSocketOptions): SocketTask {
    val header = LinkedHashMap<String, String>()
    options.header?.toMap()?.forEach { (k, v) -> if (v != null) header[k] = v.toString() }
    options.protocols?.takeIf { it.isNotEmpty() }?.let { header["Sec-WebSocket-Protocol"] = it.joinToString(", ") }
    val task = SocketTask(options.url, header)
    try {
        task.connect()
        options.success?.invoke(ConnectSocketSuccess())
        options.complete?.invoke(Unit)
    } catch (e: Exception) {
        options.fail?.invoke(UniError("uni-connectSocket", 600009, "connectSocket:fail " + e))
        options.complete?.invoke(Unit)
    }
    return task
}
