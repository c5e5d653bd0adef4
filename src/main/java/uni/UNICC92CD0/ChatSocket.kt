// The chat WebSocket to the app backend (map.md §7), written from its handlers OpenSocketHandler,
// SocketMessageHandler, SocketCloseHandler, SocketErrorHandler and ReconnectAttempt: one shared connection,
// bound on open ({type:"bind"} -> client_id), a heartbeat while replies stream, reconnects after an unclean close.
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.setInterval
import io.dcloud.uts.utsJSONObjectOf
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/** The chat socket's URL: a setting, the system property `app.socketUrl`. */
val socketUrl: String get() = System.getProperty("app.socketUrl") ?: ""

val isConnect = ref(false)
val client_id = ref("")
var socketTask: SocketTask? = null

/** Reconnect tries after an unclean close, one per reconnectDelay, up to reconnectAttempts in a row. */
val reconnectAttempts: Number = 5
val reconnectAttemptCount = ref<Number>(0)
var reconnectInterval: Number? = null
/**
 * 3 s between reconnect tries; 30 s between heartbeats.
 */
private const val reconnectDelay = 3000
private const val heartbeatDelay = 30000
private var heartbeatInterval: Number? = null

fun openSocket() {
    val task = socketTask
    // readyState 0 or 1 (connecting or open) keeps the current socket; only a closing or closed
    // one (2, 3) is replaced.
    if (task != null && task.readyState < 2) return
    if (socketUrl == "") {
        console.error("openSocket: no socket URL (app.socketUrl)")
        return
    }
    val t = connectSocket(ConnectSocketOptions(url = socketUrl, complete = OpenSocketNoop))
    // Stored before the handlers attach, so the identity checks on close and error compare against
    // this task.
    socketTask = t
    t.onOpen(OpenSocketHandler)
    t.onMessage(SocketMessageHandler)
    // A connection that is no longer the current one (closed while a new one opened) reports nothing.
    t.onClose { r -> if (socketTask === t) SocketCloseHandler(r) }
    t.onError { r -> if (socketTask === t) SocketErrorHandler(r) }
}

fun sendSocket(data: String) {
    val t = socketTask
    if (t == null) {
        console.log("socket 未连接")
        return
    }
    // A failed send is only logged; nothing is queued or retried.
    t.send(SendSocketMessageOptions(data = data, fail = { err -> console.log("发送失败", err) }))
}

/** A clean close (code 1000): SocketCloseHandler then stops the heartbeat and does not reconnect. */
fun closeSocket() {
    // The reconnect timer stops before closing, so no pending attempt reopens the socket.
    clearInterval(reconnectInterval)
    reconnectInterval = null
    socketTask?.close(CloseSocketOptions(code = 1000))
}

fun startHeartbeat() {
    // Any running heartbeat is cleared first, so repeated starts leave only one timer.
    closeHeartbeat()
    heartbeatInterval = setInterval({ sendSocket(JSON.stringify(utsJSONObjectOf("type" to "heartBeat"))) }, heartbeatDelay)
}

fun closeHeartbeat() {
    clearInterval(heartbeatInterval)
    heartbeatInterval = null
}

fun reconnect() {
    // Likewise only one reconnect timer ever runs.
    clearInterval(reconnectInterval)
    reconnectInterval = setInterval(ReconnectAttempt, reconnectDelay)
}

/** After a successful open: the count starts again and the reconnect timer stops. */
fun resetReconnectAttempts() {
    reconnectAttemptCount.value = 0
    clearInterval(reconnectInterval)
    reconnectInterval = null
}
