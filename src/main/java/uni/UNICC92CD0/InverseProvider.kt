/*
 * Reports the parent's inverse flag and defaults to true when the parent data has no inverse key,
 * without consulting any component prop.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class InverseProvider (
    private val parentData: Ref<Map<String, Any>>
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        val res = if (parentData.value.has("inverse")) {
            parentData.value["inverse"] as Boolean
        } else {
            true
        }
        return res
    }
}
