/*
 * Handles a successful login: it resets user info, marks the shared state as logged in, emits a
 * login event and shows a toast, then navigates once the toast's time has passed.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.options
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val loginSuccess: (e: UTSJSONObject) -> Unit = fun(e : UTSJSONObject) {
	// 登录后按页面参数跳转, 或从登录页返回
	fun loginAfterToPage() {
		// The last page in the stack is the current one, and its options may carry the redirect
		// target.
		val pages = getCurrentPages()
		val errPage = pages[pages.length - 1]
		val uniIdRedirectUrl = errPage.options["uniIdRedirectUrl"]
		if (uniIdRedirectUrl != null) {
			uni_redirectTo(RedirectToOptions(url = uniIdRedirectUrl, success = { _ -> }, fail = { _ -> console.error("uniIdRouter redirectTo fail") }))
			uni__emit("chooseTabBarIndex", 3)
			uni__emit("chooseShowGuide", null)
		} else if (errPage.route == "uni_modules/uni-id-pages-x/pages/login/login") {
			// Only when the current page is the login page does it go back and then reload the
			// user info 800 ms later; on any other page nothing happens.
			uni_navigateBack(null)
			setTimeout({
				initUserInfo()
				console.log("载入用户数据成功")
			}, 800)
		}
	}

	console.log("loginSuccess", e)
	mutations.updateUserInfo(null)
	state1.login = true
	uni__emit("uni-id-pages-x-login-success", "")
	// The same delay is used for the toast duration and the timer, so navigation starts as the
	// toast ends.
	val delayTime = 1500
	uni_showToast(ShowToastOptions(title = "登录成功", icon = "none", duration = delayTime))
	setTimeout({
		loginAfterToPage()
	}, delayTime)
}
