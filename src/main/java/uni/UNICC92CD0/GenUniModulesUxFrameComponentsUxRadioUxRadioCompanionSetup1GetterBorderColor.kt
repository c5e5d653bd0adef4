/*
 * Computes the border color, preferring parent data's borderColor when it is present and non-empty
 * and otherwise returning the radio's borderColor prop.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterBorderColor (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        val res = if (parentData.value.has("borderColor")) {
            // The value must be a String, and any other type makes this cast throw.
            parentData.value["borderColor"] as String
        } else {
            return `$props`.borderColor
        }
        return if (res == "") {
            `$props`.borderColor
        } else {
            res
        }
    }
}
