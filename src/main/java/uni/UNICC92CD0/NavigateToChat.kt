/*
 * Singleton callback that opens the message window page through the uni-app navigateTo API.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

internal object NavigateToChat : Function0<Unit> {
    override fun invoke() {
        navigateTo(NavigateToOptions("/pages/msg-window/msg-window"))
    }
}
