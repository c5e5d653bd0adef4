/*
 * Navigates to the software version page with no query parameters.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

val GenPagesMyMySetupSoftVersion = fun () {
    navigateTo(NavigateToOptions(url = "/pages/softVersion/softVersion"))
}
