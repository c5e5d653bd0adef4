/*
 * Click handler for the create-bot page: logged-out users get a text-only toast asking them to log
 * in, and logged-in users are navigated there.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRefImpl

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class SetupCreateBot(val loginState: ComputedRefImpl<Boolean>) : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {
        // The computed value is checked at click time, so logging in later enables navigation.
        if (!this.loginState.value) {
            showToast(ShowToastOptions(title = "请先登录", icon = "none"))
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/create-bot/create-bot"))
    }
}
