/*
 * Click handler for inviting friends: logged-out users get a login toast, users with a known level
 * other than -1 go to the invite page, and everyone else sees an explanation in the custom toast
 * component. That message says that, to prevent abuse, inviting is open only to official member
 * groups obtainable in the supply shop.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class SetupInviteFriends(val loginState: ComputedRefImpl<Boolean>, val toast: Ref<UniElement>) : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {
        if (!this.loginState.value) {
            showToast(ShowToastOptions(title = "请先登录", icon = "none"))
            return
        }
        // A null level and -1 both take the else branch; for example, level 0 navigates, while -1
        // shows the message.
        if (userInfoState.userLevel != null && !numberEquals(userInfoState.userLevel, -1)) {
            navigateTo(NavigateToOptions(url = "/pages/inviteFriends/inviteFriends"))
        } else {
            // The custom toast's show method receives this object and reads its text field.
            val options = UTSJSONObject()
            options.set("text", "为防止滥刷，当前仅向正式用户组开放邀请与被邀请功能，可前往补给商店获取正式会员用户组（普通、高级、钻石）")
            (this.toast.value as VueComponent).`$callMethod`("show", options)
        }
    }
}
