/*
 * Deletes a chat mask on the server, then reloads the list through the given loader and returns
 * the loader's promise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

open class DeleteItemTask {
    open suspend fun invoke(chatMasksObj: GenCloudObjChatMasks, id: String, page: Ref<Number>, getCurrentUserMsgList: ((() -> Unit)?, String) -> UTSPromise<Unit>): UTSPromise<Unit> {
        val res: UTSJSONObject = await(chatMasksObj.deleteChatMask(id));
        // Resetting to page 1 makes the next fetch start from the first page, not where earlier
        // loading stopped.
        page.value = 1;
        return getCurrentUserMsgList(null, id);
    }
}
