/*
 * Navigates to a page under the uni-id-pages-x pages folder, using the given name as both folder
 * and file name.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

val GenPagesMyMySetupOpenAim = fun(page: String) {
    // For page "login" the url becomes /uni_modules/uni-id-pages-x/pages/login/login.
    navigateTo(NavigateToOptions(url = "/uni_modules/uni-id-pages-x/pages/${page}/${page}"))
}
