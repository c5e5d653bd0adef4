/*
 * Click handler that opens the bot list page only for logged-in users; otherwise it shows a
 * text-only login prompt toast.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRefImpl

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class SetupBotList(val loginState: ComputedRefImpl<Boolean>) : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {
        // loginState is read on every call, so the current login status decides the branch.
        if (!this.loginState.value) {
            showToast(ShowToastOptions(title = "请先登录", icon = "none"))
            // Returning here keeps logged-out users from reaching the page.
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/bot-list/bot-list"))
    }
}
