/*
 * Makes one reconnect attempt: while reconnectAttemptCount is below reconnectAttempts, it
 * increments the count and calls openSocket. Once the limit is reached, it clears
 * reconnectInterval and stops the heartbeat.
 */
package uni.UNICC92CD0

import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console

object ReconnectAttempt : () -> Unit {
    override fun invoke() {
        if (reconnectAttemptCount.value < reconnectAttempts) {
            console.log(reconnectAttemptCount.value);
            reconnectAttemptCount.value++;
            openSocket();
        } else {
            console.log("已达到最大重连尝试次数");
            clearInterval(reconnectInterval);
            closeHeartbeat();
        }
    }
}
