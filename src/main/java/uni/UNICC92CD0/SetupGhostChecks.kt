/*
 * Click handler for the ghost checks page: logged-out users see a text-only toast asking them to
 * log in, and logged-in users are navigated there.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRefImpl

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class SetupGhostChecks(val loginState: ComputedRefImpl<Boolean>) : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {
        // loginState is read on each invocation, so the current status decides the branch.
        if (!this.loginState.value) {
            showToast(ShowToastOptions(title = "请先登录", icon = "none"))
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/ghostChecks/ghostChecks"))
    }
}
