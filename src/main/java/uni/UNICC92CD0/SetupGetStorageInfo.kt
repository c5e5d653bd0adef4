/*
 * Starts an asynchronous storage info query and hands the result to SetupStorageInfoSuccess, which
 * writes the formatted size and filtered keys into the given refs.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageInfo
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniStorage.GetStorageInfoOptions

class SetupGetStorageInfo(val currentCache: Ref<String>, val keys: Ref<UTSArray<String>>, val whites: Ref<UTSArray<String>>) : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {
        // The refs change only when the success callback runs, not when this call returns.
        getStorageInfo(GetStorageInfoOptions(success = SetupStorageInfoSuccess(currentCache, keys, whites)))
    }
}
