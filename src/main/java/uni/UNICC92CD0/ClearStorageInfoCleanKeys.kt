/*
 * Passed to `then` after `saveChatMasks`, it runs the storage cleanup by forwarding both refs to
 * `ClearStorageInfoConfirm.cleanFunc`.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ClearStorageInfoCleanKeys(private val currentCache: Ref<String>, private val keys: Ref<UTSArray<String>>) : () -> Unit {
    override fun invoke() {
        ClearStorageInfoConfirm.cleanFunc(currentCache, keys)
    }
}
