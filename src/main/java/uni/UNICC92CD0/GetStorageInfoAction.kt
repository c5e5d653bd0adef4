/*
 * Starts an asynchronous storage-info read. `GetStorageInfoSuccessHandler` then fills currentCache
 * with the formatted size and fills keys with the key names that are not listed in whites.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageInfo
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoOptions

internal class GetStorageInfoAction(private val currentCache: Ref<String>, private val keys: Ref<UTSArray<String>>, private val whites: Ref<UTSArray<String>>) : () -> Unit {
    override fun invoke() {
        getStorageInfo(
            GetStorageInfoOptions(
                success = GetStorageInfoSuccessHandler(currentCache, keys, whites)
            )
        )
    }
}
