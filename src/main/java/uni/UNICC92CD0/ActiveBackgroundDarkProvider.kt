/*
 * Picks the dark-theme active background from parent data's activeBackgroundDark when it is
 * present and non-empty, and otherwise from the radio prop of the same name.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class ActiveBackgroundDarkProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    /**
     * The parent ref is read on every call, so later changes to it show up in the next result.
     */
    override operator fun invoke(): String {
        val res = if (parentData.value.has("activeBackgroundDark")) {
            parentData.value["activeBackgroundDark"] as String
        } else {
            return `$props`.activeBackgroundDark
        }
        return if (res == "") {
            `$props`.activeBackgroundDark
        } else {
            res
        }
    }
}
