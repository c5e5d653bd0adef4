/*
 * Resolves the active background color: a non-empty activeBackgroundColor string from the parent
 * data wins, and otherwise the radio's own prop is used.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class ActiveBackgroundColorProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        val res = if (parentData.value.has("activeBackgroundColor")) {
            parentData.value["activeBackgroundColor"] as String
        } else {
            return `$props`.activeBackgroundColor
        }
        // An empty string counts as unset, so "" stored in the parent falls back to the prop.
        return if (res == "") {
            `$props`.activeBackgroundColor
        } else {
            res
        }
    }
}
