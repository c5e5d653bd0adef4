/*
 * Gives the radio's base color, with a non-empty color entry in parent data taking priority over
 * the component prop.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class ColorProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        // has() is checked first, so a missing key takes the prop path instead of reaching the
        // cast.
        val res = if (parentData.value.has("color")) {
            parentData.value["color"] as String
        } else {
            return `$props`.color
        }
        return if (res == "") {
            `$props`.color
        } else {
            res
        }
    }
}
