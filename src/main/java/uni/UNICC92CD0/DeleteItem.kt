/*
 * Deletes one chat mask by id through the cloud object while a loading toast is shown, then
 * reloads the message list starting from the first page.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class DeleteItem (private val chatMasksObj: GenCloudObjChatMasks, private val page: Ref<Number>, private val getCurrentUserMsgList: (callback: (() -> Unit)?, id: String?) -> UTSPromise<Unit>):
	Function1<String, UTSPromise<Unit>> {
    override fun invoke(id: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            showLoading(ShowLoadingOptions(title = "操作删除中"));
            val res: UTSJSONObject = chatMasksObj.deleteChatMask(id).await()
            hideLoading()
            // Resetting page to 1 before the reload makes the list restart from its first page
            // instead of continuing from the previous paging position.
            page.value = 1;
            getCurrentUserMsgList(null, id)
        });
    }
}
