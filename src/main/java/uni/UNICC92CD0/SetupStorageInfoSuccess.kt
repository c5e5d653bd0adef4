/*
 * Success callback for the storage info query: it formats the reported size into currentCache and
 * stores the keys not listed in whites into keys.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.toFixed

import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

class SetupStorageInfoSuccess(val currentCache: Ref<String>, val keys: Ref<UTSArray<String>>, val whites: Ref<UTSArray<String>>) : Function1<GetStorageInfoSuccess, Unit> {
    override fun invoke(res: GetStorageInfoSuccess) {
        return this.invokeInner(res)
    }

    open fun invokeInner(res: GetStorageInfoSuccess) {
        // Sizes are treated as KB: 2048 gives 2.00MB, 512 gives 512.00KB, and exactly 1024 stays
        // 1024.00KB.
        this.currentCache.value = if (res.currentSize > 1024) {
            (res.currentSize / 1024).toFixed(2) + "MB"
        } else {
            res.currentSize.toFixed(2) + "KB"
        }
        console.log(res.keys)
        // whites is read while filtering, so it must be filled before the query completes.
        this.keys.value = res.keys.filter(SetupStorageWhiteFilter(whites))
    }
}
