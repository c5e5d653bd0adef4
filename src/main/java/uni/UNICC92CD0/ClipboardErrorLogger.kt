/*
 * Logs the error message of a failed clipboard write to the console.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.UniError
import io.dcloud.uts.console

object ClipboardErrorLogger : (UniError) -> Unit {
    override fun invoke(res: UniError) {
        console.log("res", res.errMsg)
    }
}
