/*
 * Handles the answer from the clear-cache dialog and acts only when the user confirms. If storage
 * holds a usable chat-sessions entry, that entry is parsed into mask records and uploaded through
 * `chatMasksObj.saveChatMasks`, and key removal waits until the upload resolves. With no such
 * entry, removal runs at once. `cleanFunc` deletes each key listed in the keys ref and sets the
 * displayed cache size.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class ClearStorageInfoConfirm(private val chatMasksObj: GenCloudObjChatMasks, private val currentCache: Ref<String>, private val keys: Ref<UTSArray<String>>) : (UniShowModalResult) -> Unit {
    override fun invoke(res: UniShowModalResult) {
        if (res.confirm) {
            // Null, the literal text "null" and the empty string all skip the upload, so only real
            // stored text is parsed.
            if (getStorageSync("chat-sessions") != null && getStorageSync("chat-sessions") != "null" && getStorageSync("chat-sessions") != "") {
                val chat_arr = JSON.parseArray(getStorageSync("chat-sessions") as String) as UTSArray<mask>
                // The cleanup is chained after the save, so sessions are sent before any key is
                // removed. If the promise rejects, no keys are cleared.
                chatMasksObj.saveChatMasks(chat_arr).then(ClearStorageInfoCleanKeys(currentCache, keys))
            } else {
                ClearStorageInfoConfirm.cleanFunc(currentCache, keys)
            }
        }
    }

    companion object {
        // Removes every non-whitelisted storage key and resets the shown cache size
        fun cleanFunc(currentCache: Ref<String>, keys: Ref<UTSArray<String>>){
            var i: Number = 0
            // An empty keys list removes nothing, but the toast and size reset below still happen.
            while(i < keys.value.length){
                removeStorageSync(keys.value.get(i) as String)
                i++
            }
            showToast(ShowToastOptions(title = "清除缓存成功", icon = "none"))
            // The displayed size is set to a fixed string rather than measured again after
            // removal.
            currentCache.value = "28.00KB"
        }
    }
}
