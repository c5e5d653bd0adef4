/*
 * Decides whether the radio is read-only: a true readonly flag in the parent data wins, while
 * false or no flag leaves the decision to the prop.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class ReadonlyProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        val res = if (parentData.value.has("readonly")) {
            // A value under readonly that is not a Boolean makes this cast throw.
            parentData.value["readonly"] as Boolean
        } else {
            false
        }
        return if (res == false) {
            this.`$props`.readonly
        } else {
            res
        }
    }
}
