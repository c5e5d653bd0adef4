/*
 * Opens the msg-window page without parameters; as a no-argument function object it can be passed
 * wherever a plain callback is expected.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getNavigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

object JumpToChatFn: Function0<Unit> {
    override fun invoke() {
        this.navigateToChat();
    }
    fun navigateToChat(){
        getNavigateTo()(NavigateToOptions(
            url = "/pages/msg-window/msg-window"
        ))
    }
}
