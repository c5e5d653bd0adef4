/*
 * Failure handler for navigation that writes the NavigateToFail value to the console error log.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uts.console

internal object LogNavigateError: Function1<NavigateToFail, Unit> {
    override fun invoke(e: NavigateToFail) {
        console.error(e);
    }
}
