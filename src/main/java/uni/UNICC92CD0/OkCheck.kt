/*
 * Asks for confirmation in a dialog, then approves one entry and refreshes the list. On confirm,
 * the entry id goes to the cloud object's okCheck call. Once that call resolves, the shared page,
 * ended, total and list refs are reloaded from page one.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

class OkCheck(private val chatMasksObj: GenCloudObjChatMasks, private val currentPage: Ref<Number>, private val isEnded: Ref<Boolean>, private val total: Ref<Number>, private val dataList: Ref<UTSArray<ListItem4>>, private val getUrlString: (avatar: Any) -> String): (String) -> Unit {
  override fun invoke(_id: String) {
    showModal(ShowModalOptions(
      confirmText = "确定",
      content = "是否通过？",
      title = "提示",
      success = fun (res: UniShowModalResult) {
        // Approves the entry, then reloads the list from the first page
        fun okC(): UTSPromise<Unit> {
          return wrapUTSPromise(suspend w@{
            await(this@OkCheck.chatMasksObj.okCheck(
              OkCheckParams(
                id = _id
              )
            ))
            // The reload runs only after the approval call resolves, and passes reset true and tab
            // 1.
            return@w GenPagesGhostVerifyGhostVerify.setup1.invokeGetData(this@OkCheck.currentPage, this@OkCheck.isEnded, this@OkCheck.chatMasksObj, this@OkCheck.total, this@OkCheck.dataList, this@OkCheck.getUrlString, tabNum = 1, pageNum = 1, reset = true)
          })
        }
        // Cancelling the dialog makes no call and leaves the list unchanged.
        if (res.confirm) {
          // The returned promise is neither awaited nor caught here.
          okC()
        }
      }
    ))
  }
}
