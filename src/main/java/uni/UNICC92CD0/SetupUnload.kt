/*
 * Handles unload. It removes onMessage from the "onMessage" event and closes the socket. It then
 * starts recordSession without awaiting it and emits "upload_msg".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

class SetupUnload (
    private val onMessage: (info: messageBody) -> Unit,
    private val recordSession: () -> UTSPromise<Unit>
) : () -> Unit {
    override fun invoke() {
        `$off`("onMessage", onMessage)

        closeSocket()
        recordSession()
        `$emit`("upload_msg",UTSJSONObject());
    }
}
