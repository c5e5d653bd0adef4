/*
 * Opens the in-app webview page with a fixed external address and title, and sends failures to
 * JumpMarketFailHandler.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

val JumpMarket: () -> Unit = fun() {
	navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=https://market.example&title=幻象补给站", fail = JumpMarketFailHandler));
}
