/*
 * Sends a fixed web address to openSchema instead of the in-app webview page.
 */
package uni.UNICC92CD0

import uts.sdk.modules.utsOpenSchema.openSchema

val MakeCard: () -> Unit = fun() {
	openSchema("https://ce.ooctalk.com/zh-CN/workspaces");
}
