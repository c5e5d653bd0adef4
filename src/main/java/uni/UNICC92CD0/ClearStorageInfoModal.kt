/*
 * Shows a confirm dialog asking whether to clear the cache. `ClearStorageInfoConfirm` receives the
 * result and saves sessions and removes keys only on confirm.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

internal class ClearStorageInfoModal(private val chatMasksObj: GenCloudObjChatMasks, private val currentCache: Ref<String>, private val keys: Ref<UTSArray<String>>) : () -> Unit {
    override fun invoke() {
        showModal(ShowModalOptions(title = "提示", content = "是否要清除缓存？", confirmText = "立即清除", success = ClearStorageInfoConfirm(chatMasksObj, currentCache, keys)))
    }
}
