/*
 * Resolves the radio's mode string, taking parent data's mode when it is set to something
 * non-empty and the mode prop otherwise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class ModeProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        val res = if (parentData.value.has("mode")) {
            parentData.value["mode"] as String
        } else {
            return this.`$props`.mode
        }
        // An empty parent mode falls back to the prop, the same as a missing key.
        return if (res == "") {
            this.`$props`.mode
        } else {
            res
        }
    }
}
