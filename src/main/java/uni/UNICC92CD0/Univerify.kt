/*
 * Runs a one-tap login flow through univerifyManager. verify either starts login right away or
 * first runs preLogin. login shows the login screen, sends the returned token and open ID to
 * loginByUniverify on the uni-id-co cloud object, passes the result to loginSuccess and then
 * closes the screen. If preLogin fails on any page other than the login page, the app navigates to
 * the login page using another login type.
 */
package uni.UNICC92CD0

import io.dcloud.unicloud.uniCloud
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginStyle
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginSuccess
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginSuccess

class Univerify {
  fun verify(fullScreen: Boolean) {
    // A valid pre-login skips preLogin. Otherwise login is started only from preLogin's success
    // callback.
    if (univerifyManager.isPreLoginValid()) {
      this.login(fullScreen)
    } else {
      univerifyManager.preLogin(UniVerifyManagerPreLoginOptions(fun(res: UniVerifyManagerPreLoginSuccess) {
        console.log("pre login success")
        this@Univerify.login(fullScreen)
      }, fun(err: UniVerifyManagerPreLoginFail) {
        console.error("pre login fail => " + JSON.stringify(err))
        // The last entry of getCurrentPages is the top page. On the login page itself the error is
        // only logged, so the code never navigates to the page already shown.
        val currentPages = getCurrentPages()
        val page = currentPages[currentPages.length - 1]
        if (page.route == "uni_modules/uni-id-pages-x/pages/login/login") {
          console.log(err)
          return
        }
        // Removes univerify so the fallback never picks the method that just failed. For example,
        // loginTypes ["univerify","username"] gives type "username".
        val array = loginTypes?.filter(fun(type: String): Boolean {
          return type != "univerify"
        })
        // If no other type is left, nothing happens beyond the logged error.
        if (page.route != "uni_modules/uni-id-pages-x/pages/login/login" && array!!.length > 0) {
          val type = array[0]
          navigateTo(NavigateToOptions(url = "/uni_modules/uni-id-pages-x/pages/login/login?type=" + type, success = fun(_res: AsyncApiSuccessResult) {
            console.warn("一键登录不可用，已自动切换登录方式，type:" + type)
          }, fail = fun(err: NavigateToFail) {
            // A failed navigation shows its errMsg in a modal without a cancel button.
            console.log("err", err)
            showModal(ShowModalOptions(content = err.errMsg, showCancel = false))
          }))
        }
      }))
    }
  }

  fun login(fullScreen: Boolean) {
    univerifyManager.login(UniVerifyManagerLoginOptions(null, UniVerifyManagerLoginStyle(fullScreen, "/static/logo.png", "#FFFFFF", "一键登录"), fun(res: UniVerifyManagerLoginSuccess) {
      console.log("login success => " + JSON.stringify(res))
      // The token and open ID go under the keys access_token and openid.
      uniCloud.importObject("uni-id-co", GenCloudObjUniIdCo::class.java).loginByUniverify(object : UTSJSONObject() {
        var access_token = res.accessToken
        var openid = res.openId
      }).then(fun(res: UTSJSONObject) {
        console.log("res", res)
        loginSuccess(res)
        // The screen is closed on both the success path and the catch path. On failure,
        // loginSuccess is not called.
        univerifyManager.close()
      }).`catch`(fun(o: Any?) {
        console.error(JSON.stringify(o))
        univerifyManager.close()
      })
    }, fun(err: UniVerifyManagerLoginFail) {
      // A login failure is only logged, and close is not called here.
      console.error("login fail => " + err)
    }))
  }
}
