/*
 * Builds the input field's inline style map from the props and the two computed background colors.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1InputStyle1 (
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox,
    private val inputBackgroundDisabled: ComputedRefImpl<String>,
    private val inputBackgroundColor: ComputedRefImpl<String>
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // When disabled, this uses the disabled background and a not-allowed cursor, and otherwise
        // the normal background and a pointer cursor. The width goes through addUnit.
        return utsMapOf("background-color" to if (this.props.disabled) {
            this.inputBackgroundDisabled.value
        } else {
            this.inputBackgroundColor.value
        }, "width" to `$ux`.util.addUnit(this.props.width), "cursor" to if (this.props.disabled) {
            "not-allowed"
        } else {
            "pointer"
        })
    }
}
