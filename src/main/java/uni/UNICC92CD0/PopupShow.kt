/*
 * Action that shows the CD-key popup only for logged-in users. Otherwise it shows a "log in first"
 * toast and leaves the popup flag unchanged.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class PopupShow(private val loginState: ComputedRefImpl<Boolean>, private val cdkeyPopVisible: Ref<Boolean>) : Function0<Unit> {
	override fun invoke() {
		if (!loginState.value) {
			showToast(ShowToastOptions(title = "请先登录", icon = "none"));
			return;
		}
		// The popup is shown by setting this ref, and this code never sets it back to false.
		cdkeyPopVisible.value = true;
	}
}
