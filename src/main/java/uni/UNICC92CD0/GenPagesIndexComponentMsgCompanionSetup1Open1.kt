/*
 * Opens a chat session. It finds the mask whose _id equals the given id and makes it the current
 * session, together with a sliced copy of its context array. It then navigates to the message
 * window page with type=pure.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal class GenPagesIndexComponentMsgCompanionSetup1Open1 (private val recMasks: RecMasks): (String) -> Unit {
    override operator fun invoke(id: String) {
        console.log(id);
        val mask = this.recMasks.masks[this.recMasks.masks.findIndex({ value ->
            return@findIndex value._id == id
        })];
        val context_slices: UTSArray<message> = mask.context.slice() as UTSArray<message>;
        setCurrentSession(context_slices, mask);
        navigateTo(NavigateToOptions("/pages/msg-window/msg-window?type=pure", "zoom-fade-out"));
    }
}
