/*
 * Runs when the socket opens: it marks the connection live, resets the reconnect counter, then
 * sends a JSON message of type bind over the socket.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult

object OpenSocketHandler : (OnSocketOpenCallbackResult) -> Unit {
    override fun invoke(result: OnSocketOpenCallbackResult) {
        console.log("已连接");
        isConnect.value = true;
        resetReconnectAttempts();
        val data: UTSJSONObject = object : UTSJSONObject() {
            var type = "bind";
        }
        sendSocket(JSON.stringify(data) as String);
    }
}
