/*
 * Opens the about-us page by pushing its route with navigateTo; it takes no input and returns
 * nothing.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

object SetupAboutUs : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {
        navigateTo(NavigateToOptions(url = "/pages/aboutUs/aboutUs"))
    }
}
