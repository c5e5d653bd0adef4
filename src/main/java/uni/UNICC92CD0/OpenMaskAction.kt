/*
 * Opens a mask by id. It finds the mask in the shared list, makes it the current session together
 * with its context messages, and then navigates to the message window in pure mode.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal class OpenMaskAction(private val recMasks: RecMasks1) : Function1<String, Unit> {
    override fun invoke(id: String) {
        console.log(id)
        val mask1 = recMasks.masks[recMasks.masks.findIndex(fun(mask1): Boolean {
            return mask1._id == id
        }
        )]
        // A slice of the mask's context is passed as the session's messages.
        setCurrentSession(mask1.context.slice() as UTSArray<message>, mask1)
        navigateTo(NavigateToOptions(
            url = "/pages/msg-window/msg-window?type=pure",
            animationType = "zoom-fade-out"
        ))
    }
}
