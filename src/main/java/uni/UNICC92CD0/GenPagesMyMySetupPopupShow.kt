/*
 * Shows a popup only for logged-in users; otherwise it shows a toast asking the user to log in and
 * returns without touching the popup.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The popup ref is cast to VueComponent, so after the login check it must hold a component
 * exposing a show method.
 */
internal class GenPagesMyMySetupPopupShow(private val loginState: ComputedRefImpl<Boolean>, private val popupRef: Ref<UniElement?>) : Function0<Unit> {
    override fun invoke() {
        // The computed login flag is read on each call, so the check uses the current login state.
        val loggedIn = loginState.value
        if (!loggedIn) {
            // Icon none gives a text-only toast.
            showToast(ShowToastOptions(title = "请先登录", icon = "none"))
            return
        }
        (popupRef.value as VueComponent).`$callMethod`("show")
    }
}
