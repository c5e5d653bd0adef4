/*
 * Resolves the dark color by reading darkColor from the parent data on each call, falling back to
 * the radio prop when it is absent or empty.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class DarkColorProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        val res = if (parentData.value.has("darkColor")) {
            parentData.value["darkColor"] as String
        } else {
            return `$props`.darkColor
        }
        // "" is treated like a missing key, so a parent cannot force an empty dark color.
        return if (res == "") {
            `$props`.darkColor
        } else {
            res
        }
    }
}
