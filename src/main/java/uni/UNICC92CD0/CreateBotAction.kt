/*
 * Entry action for creating a bot that requires login before navigating to the create-bot page.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRefImpl
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class CreateBotAction(private val loginState: ComputedRefImpl<Boolean>) : () -> Unit {
    override fun invoke() {
        // When not logged in, it shows a log-in toast and returns without navigating.
        if (!loginState.value) {
            showToast(ShowToastOptions(title = "请先登录", icon = "none"))
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/create-bot/create-bot"))
    }
}
