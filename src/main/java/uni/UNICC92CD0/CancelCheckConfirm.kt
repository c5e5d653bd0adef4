/*
 * Runs as the callback for a modal's result. Only a confirmed result asks the cloud object to
 * cancel the check for the stored _id, waits for that request, then reloads the list through
 * getData with status 1 and page 1. Every constructor field is forwarded unchanged to those two
 * calls.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

class CancelCheckConfirm (private val chatMasksObj: GenCloudObjChatMasks, private val _id: String, private val currentPage: Ref<Number>, private val isEnded: Ref<Boolean>, private val dataList: Ref<UTSArray<ListItem1>>, private val getUrlString: (url: Any?) -> String): Function1<UniShowModalResult, Unit> {
    override fun invoke(res: UniShowModalResult) {
        // A result without confirm leaves both the server and the list untouched.
        if (res.confirm) {
            this.cancelC(this.chatMasksObj, this._id, this.currentPage, this.isEnded, this.dataList, this.getUrlString);
        }
    }
    // Cancels the submission, then reloads the list from the first page
    private fun cancelC(chatMasksObj: GenCloudObjChatMasks, _id: String, currentPage: Ref<Number>, isEnded: Ref<Boolean>, dataList: Ref<UTSArray<ListItem1>>, getUrlString: (url: Any?) -> String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            await(chatMasksObj.cancelCheck(CancelCheckParams(id = _id)));
            // This runs only after the cancel request resolves, so the reload starts after the
            // cancel finishes. It passes true as the last argument, where the scroll-to-bottom
            // loader passes false.
            return@w getData(currentPage, isEnded, chatMasksObj, dataList, getUrlString, 1, 1, true);
        });
    }
}
