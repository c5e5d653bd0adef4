/*
 * Resolves a type key to its label in the types object, returning an empty string for a null key.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class TypeLabelLambda (private val types: Ref<UTSJSONObject>) : (String?) -> String {
    override fun invoke(type: String?): String {
        if (type == null) {
            return ""
        }
        return types.value.getString(type) as String
    }
}
