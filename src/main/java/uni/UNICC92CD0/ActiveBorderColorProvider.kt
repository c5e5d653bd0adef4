/*
 * Yields the active border color, letting a non-empty activeBorderColor entry in the shared parent
 * data override the radio's own prop.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class ActiveBorderColorProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        // A stored value that is not a String makes this cast throw instead of falling back.
        val res = if (parentData.value.has("activeBorderColor")) {
            parentData.value["activeBorderColor"] as String
        } else {
            return `$props`.activeBorderColor
        }
        return if (res == "") {
            `$props`.activeBorderColor
        } else {
            res
        }
    }
}
