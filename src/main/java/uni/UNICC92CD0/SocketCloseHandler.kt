/*
 * Handles a socket close by clearing the connection state and socketTask. Close code 1000 only
 * stops the heartbeat, and any other code calls reconnect.
 */
package uni.UNICC92CD0

import io.dcloud.uts.numberEquals
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult

object SocketCloseHandler : (OnSocketCloseCallbackResult) -> Unit {
    override fun invoke(res: OnSocketCloseCallbackResult) {
        isConnect.value = false;
        client_id.value = "";
        socketTask = null;
        if (numberEquals(res.code, 1000)) {
            console.log("websocket已干净关闭，未尝试重新连接");
            closeHeartbeat();
            return;
        }
        console.log("websocket意外断开，正在尝试重新连接");
        reconnect();
    }
}
