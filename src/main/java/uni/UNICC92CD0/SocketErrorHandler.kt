/*
 * On a socket error, marks the connection down, clears client_id and stops the heartbeat without
 * attempting to reconnect.
 */
package uni.UNICC92CD0

import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniWebsocket.OnSocketErrorCallbackResult

object SocketErrorHandler : (OnSocketErrorCallbackResult) -> Unit {
    override fun invoke(res: OnSocketErrorCallbackResult) {
        isConnect.value = false;
        client_id.value = "";
        console.log("失败");
        closeHeartbeat();
    }
}
