package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Keeps only storage keys that are not in the white list
class SetupStorageWhiteFilter(val whites: Ref<UTSArray<String>>) : Function1<String, Boolean> {
    /**
     * Returns true for keys to keep, so filter drops every key listed in whites.
     */
    override fun invoke(k: String): Boolean {
        return !this.whites.value.includes(k)
    }
}
