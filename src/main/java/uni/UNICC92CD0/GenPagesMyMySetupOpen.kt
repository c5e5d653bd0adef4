/*
 * Navigates to the registration page, with a redirect query that points back to the index page at
 * index 3.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

val GenPagesMyMySetupOpen = fun(value: String): Unit {
    navigateTo(NavigateToOptions(url = "/uni_modules/uni-id-pages-x/pages/register/register?uniIdRedirectUrl=/pages/index/index?index=3"))
}
