/*
 * Click action: if the computed login flag is false it shows a "log in first" toast and stops;
 * otherwise it opens the invite-friends page.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRefImpl
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class InviteFriendsAction(private val loginState: ComputedRefImpl<Boolean>) : Function0<Unit> {
	override fun invoke() {
		if (!loginState.value) {
			showToast(ShowToastOptions(title = "请先登录", icon = "none"))
			return
		}
		navigateTo(NavigateToOptions(url = "/pages/inviteFriends/inviteFriends"))
	}
}
