/*
 * Decides whether the radio is disabled by combining the parent's disabled flag with the radio
 * prop, so that either one being true disables it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class DisabledProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        val res = if (parentData.value.has("disabled")) {
            parentData.value["disabled"] as Boolean
        } else {
            false
        }
        // A parent value of false and a missing key both defer to the prop, so parent false with
        // prop true yields true.
        return if (res == false) {
            this.`$props`.disabled
        } else {
            res
        }
    }
}
