/*
 * Computes the background color: a non-empty backgroundColor string in the parent data overrides
 * the radio's backgroundColor prop, which is used otherwise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterBackgroundColor (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        val res = if (parentData.value.has("backgroundColor")) {
            parentData.value["backgroundColor"] as String
        } else {
            return `$props`.backgroundColor
        }
        // Only the exact empty string counts as unset, so a value such as " " is returned
        // unchanged.
        return if (res == "") {
            `$props`.backgroundColor
        } else {
            res
        }
    }
}
