/*
 * Guards navigation to the bot list by reading the login computed ref on every call, so the check
 * follows the latest login state. When the user is not logged in, it shows an icon-less toast
 * asking them to log in first; otherwise it opens the bot-list page with type=pure.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRefImpl
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class BotListNavigator(
    private val loginState: ComputedRefImpl<Boolean>
) : () -> Any? {
    override fun invoke(): Any? {
        openOrPrompt()
        return Unit
    }

    private fun openOrPrompt() {
        if (!loginState.value) {
            showToast(ShowToastOptions(title = "请先登录", icon = "none"))
        } else {
            navigateTo(NavigateToOptions(url = "/pages/bot-list/bot-list?type=pure"))
        }
    }
}
