/*
 * Moves a chat mask to the top through the cloud object, then resets paging and reloads the list.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

internal class UnshiftToTopAction(private val chatMasksObj: GenCloudObjChatMasks, private val page: Ref<Number>, private val getCurrentUserMsgList: (loadComplete: (() -> Unit)?, localLoadMsgPromise: String?) -> UTSPromise<Unit>) : Function1<String, UTSPromise<Unit>> {
    override fun invoke(id: String): UTSPromise<Unit> = wrapUTSPromise {
        // This call is awaited first. If it rejects, the paging reset and the reload are skipped.
        chatMasksObj.unshiftToTopChatMask(id).await()
        page.value = 1
        // The reload is not awaited, so the returned promise settles before the reload finishes.
        getCurrentUserMsgList(null, null)
    }
}
