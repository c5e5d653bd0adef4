/*
 * Opens the in-app webview with a fixed manual address and title, and sends failures to
 * ShowDocFailHandler.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

val ShowDoc: () -> Unit = fun() {
	navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=https://manual.example/docx/user-guide&title=使用手册", fail = ShowDocFailHandler));
}
