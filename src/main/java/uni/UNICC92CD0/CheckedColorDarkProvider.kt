/*
 * Resolves the checked color for dark mode from parent data's checkedColorDark, using the radio
 * prop when the parent has no such key or holds an empty string.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class CheckedColorDarkProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        val res = if (parentData.value.has("checkedColorDark")) {
            parentData.value["checkedColorDark"] as String
        } else {
            // Without the key this returns straight away, so the empty-string test below only sees
            // parent values.
            return `$props`.checkedColorDark
        }
        return if (res == "") {
            `$props`.checkedColorDark
        } else {
            res
        }
    }
}
