/*
 * Show handler that logs and emits a global onMsgShow event with no payload.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uts.console

internal object OnMsgShowHandler: () -> Unit {
    override fun invoke() {
        console.log("show")
        uni__emit("onMsgShow", null)
    }
}
