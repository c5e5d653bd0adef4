/*
 * Returns the checked color: parent data's checkedColor if it is a non-empty string, otherwise the
 * radio's checkedColor prop.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class CheckedColorProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        val res = if (parentData.value.has("checkedColor")) {
            parentData.value["checkedColor"] as String
        } else {
            return this.`$props`.checkedColor
        }
        // A parent value of "red" is returned as is, while a parent value of "" gives the prop.
        return if (res == "") {
            this.`$props`.checkedColor
        } else {
            res
        }
    }
}
