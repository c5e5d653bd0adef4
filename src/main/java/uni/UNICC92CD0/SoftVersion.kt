/*
 * Opens the software version page at /pages/softVersion/softVersion through navigateTo, passing no
 * parameters.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

internal object SoftVersion : Function0<Unit> {
    override fun invoke() {
        navigateTo(NavigateToOptions(
            url = "/pages/softVersion/softVersion"
        ))
    }
}
