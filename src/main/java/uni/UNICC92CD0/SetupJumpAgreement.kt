/*
 * Opens the agreement page, passing the chosen agreement index as a query parameter.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.toString

object SetupJumpAgreement : Function1<Number, Unit> {
    override fun invoke(index: Number) {
        return this.invokeInner(index)
    }

    open fun invokeInner(index: Number) {
        // The index is written in base 10, so 1 gives a URL ending in ?index=1.
        navigateTo(NavigateToOptions(url = "/pages/agreement/agreement?index=${index.toString(10)}"))
    }
}
