/*
 * Pointer handler that checks login first and then the user's level in userInfoState. Levels 0, 1
 * and 2 go straight to the friends page. Any other level sees a membership prompt and is sent to
 * the same page 1500 ms later through OpenFriendsDelayed.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class OpenFriends(private val loginState: ComputedRefImpl<Boolean>) : Function1<UniPointerEvent, Unit> {
	override fun invoke(e: UniPointerEvent) {
		// Stops propagation before the login check, so parent handlers never get the tap.
		e.stopPropagation();
		if (!loginState.value) {
			showToast(ShowToastOptions(title = "请先登录", icon = "none"));
			return;
		}
		val userLevel = userInfoState.userLevel;
		// For example, level 3 fails all three checks, so the user sees the toast and then moves
		// after the delay.
		if (numberEquals(userLevel, 0) || numberEquals(userLevel, 1) || numberEquals(userLevel, 2)) {
			navigateTo(NavigateToOptions(url = "/pages/friends-page/friends-page"));
		} else {
			showToast(ShowToastOptions(title = "成为正式会员，让AI走进你的朋友圈吧", icon = "none"));
			setTimeout(OpenFriendsDelayed, 1500);
		}
	}
}
