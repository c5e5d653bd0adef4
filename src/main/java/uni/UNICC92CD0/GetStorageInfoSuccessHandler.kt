/*
 * Turns a storage-info result into a displayed cache size and the list of keys that may be
 * cleared.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.toFixed
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

internal class GetStorageInfoSuccessHandler(private val currentCache: Ref<String>, private val keys: Ref<UTSArray<String>>, private val whites: Ref<UTSArray<String>>) : (GetStorageInfoSuccess) -> Unit {
    override fun invoke(res: GetStorageInfoSuccess) {
        // currentSize is read as KB. For example, 2048 becomes "2.00MB" and 512 stays "512.00KB".
        // Exactly 1024 stays "1024.00KB" because the test is strictly greater.
        if (res.currentSize > 1024) {
            currentCache.value = (res.currentSize / 1024).toFixed(2) + "MB"
        } else {
            currentCache.value = res.currentSize.toFixed(2) + "KB"
        }
        console.log(res.keys)
        // The list is replaced rather than merged, and whitelisted keys are dropped so the later
        // cleanup spares them.
        keys.value = res.keys.filter(GetStorageInfoKeyFilter(whites))
    }
}
