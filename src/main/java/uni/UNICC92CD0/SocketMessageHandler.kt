/*
 * Parses each incoming socket message as JSON and dispatches on its type field. A bind message
 * stores client_id, and heartBeat only logs. A message is passed through messageBody, emitted as
 * onMessage, and then startHeartbeat is called.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult

object SocketMessageHandler : (OnSocketMessageCallbackResult) -> Unit {
    override fun invoke(res: OnSocketMessageCallbackResult) {
        try {
            console.log("消息 socket");
            val data = res.data as String;
            val res1 = (JSON.parse(data) as UTSJSONObject);
            // Unknown types are ignored, while a non-string type or payload or invalid JSON throws
            // and is logged by the catch below.
            when (res1["type"] as String) {
                "bind" -> {
                    client_id.value = res1["data"] as String;
                }
                "heartBeat" -> {
                    console.log(res1["data"]);
                }
                "message" -> {
                    console.log(res1["data"]);
                    val body = messageBody(res1["data"] as String);
                    `$emit`("onMessage", body);
                    startHeartbeat();
                }
                else -> {
                }
            }
        }
         catch (err: Throwable) {
            console.log(err);
        }
    }
}
