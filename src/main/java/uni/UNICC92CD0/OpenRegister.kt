/*
 * Opens the uni-id register page, and its redirect query points back to the index page with
 * index=3.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

val OpenRegister: (p: String) -> Unit = fun(p: String) {
	navigateTo(NavigateToOptions(url = "/uni_modules/uni-id-pages-x/pages/register/register?uniIdRedirectUrl=/pages/index/index?index=3"));
}
