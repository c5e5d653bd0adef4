/*
 * Adapts deletion into a one-argument function returning a promise, running DeleteItemTask in a
 * coroutine with the stored chat-mask object, page ref and list loader.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class DeleteItemHandler (private val  chatMasksObj: GenCloudObjChatMasks, private val  page: (Ref<Number>), private val  getCurrentUserMsgList: ((() -> Unit)?, String) -> UTSPromise<Unit> ) : ((String) -> UTSPromise<Unit>) {
    override fun invoke(id: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            DeleteItemTask().invoke(chatMasksObj, id, page, getCurrentUserMsgList)
        })
    }
}
