/*
 * Builds a uni-id page path that uses p as both the folder and the page name, so "login" becomes
 * ".../pages/login/login".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

val OpenAim: (p: String) -> Unit = fun(p: String) {
	navigateTo(NavigateToOptions(url = "/uni_modules/uni-id-pages-x/pages/" + p + "/" + p));
}
