/*
 * Guards navigation to the ghostChecks page behind login. If the computed loginState is false, it
 * shows an icon-less login prompt toast and returns without navigating; otherwise it opens the
 * page.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRefImpl
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GhostChecksAction(private val loginState: ComputedRefImpl<Boolean>): Function0<Unit> {
    override fun invoke() {
        if (!loginState.value) {
            showToast(ShowToastOptions(title = "请先登录", icon = "none"));
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/ghostChecks/ghostChecks"))
    }
}
