/*
 * Predicate for Array `filter` that keeps a storage key only when the whites list does not include
 * it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GetStorageInfoKeyFilter(private val whites: Ref<UTSArray<String>>) : (String) -> Boolean {
    override fun invoke(k: String): Boolean {
        return !whites.value.includes(k)
    }
}
