package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

/**
 * Opens the message window on top of the current page, keeping back navigation.
 */
open class StartNewChatLambda: () -> Unit {
    override fun invoke() {
    uni_navigateTo(NavigateToOptions(url = "/" + "pages/msg-window/msg-window"))
  }
}
