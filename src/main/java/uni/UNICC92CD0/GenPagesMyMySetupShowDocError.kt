/*
 * Logs a failed page navigation to the console as an error.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uts.console

val GenPagesMyMySetupShowDocError = fun(e: NavigateToFail) {
    console.error(e)
}
