/*
 * Supplies the dark background color from parent data's backgroundDark, unless that key is missing
 * or holds "", in which case the prop applies.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class BackgroundDarkProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        val res = if (parentData.value.has("backgroundDark")) {
            parentData.value["backgroundDark"] as String
        } else {
            return `$props`.backgroundDark
        }
        // A missing key and an empty string give the same result, the prop's backgroundDark.
        return if (res == "") {
            `$props`.backgroundDark
        } else {
            res
        }
    }
}
