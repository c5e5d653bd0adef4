/*
 * Handles a failed webview navigation by logging the error object to the console.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uts.console

val JumpMarketFailHandler: (e: NavigateToFail) -> Unit = fun(e: NavigateToFail) {
	console.error(e);
}
