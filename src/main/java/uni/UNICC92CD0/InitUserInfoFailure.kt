/*
 * Handles a failed user-info request by showing a network-fault toast and clearing the user's
 * level, time range, tokens and checker flag.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val InitUserInfoFailure: (res: Any?) -> Unit = { res ->
    console.log(res)
    uni_showToast(ShowToastOptions(title = "服务故障，请检查网络环境", icon = "none"))
    userInfoState.userLevel = null
    userInfoState.startTime = null
    userInfoState.endTime = null
    userInfoState.tokens = null
    userInfoState.checker = null
}
