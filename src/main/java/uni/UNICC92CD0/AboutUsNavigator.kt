/*
 * Navigates to the about-us page route when invoked and returns Unit, so it can serve as a
 * no-argument callback.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

object AboutUsNavigator : () -> Any? {
  override fun invoke(): Any? {
    openAboutUs()
    return Unit
  }

  fun openAboutUs() {
        navigateTo(NavigateToOptions(url = "/pages/aboutUs/aboutUs"))
    }
}
