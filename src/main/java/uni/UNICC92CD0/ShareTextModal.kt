/*
 * Shows a confirmation dialog asking whether to save the current character, and calls savaLingTibu
 * only if the user confirms.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

class ShareTextModal: () -> Unit {
    private var savaLingTibu: () -> UTSPromise<Unit>
    constructor(savaLingTibu: () -> UTSPromise<Unit>) {
        this.savaLingTibu = savaLingTibu
    }
    override fun invoke(): Unit {
        this.showSaveModal()
    }
    fun showSaveModal() {
        // Cancel or a null confirm does nothing, and the promise returned by savaLingTibu is not
        // awaited.
        showModal(ShowModalOptions(title = "提示", content = "是否保存当前角色到灵体簿？", confirmText = "确定", success = fun (res: UniShowModalResult){
            if (res.confirm == true) {
                this.savaLingTibu()
            }
        }
        ))
    }
}
