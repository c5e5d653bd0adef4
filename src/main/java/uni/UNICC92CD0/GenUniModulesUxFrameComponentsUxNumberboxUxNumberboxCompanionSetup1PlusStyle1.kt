package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

/**
 * Builds the plus button's style map and mirrors the minus button, except that it checks
 * disablePlus instead of disableMinus.
 */
internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1PlusStyle1 (
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox,
    private val backgroundDisabled: ComputedRefImpl<String>,
    private val backgroundColor: ComputedRefImpl<String>
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val style = utsMapOf<String, Any>()
        // The 30 passed to addUnit is applied only when radius is true.
        if (this.props.radius) {
            style["border-radius"] = `$ux`.util.addUnit(30)
        }
        // Both disabled and disablePlus must be false for the normal background. If either one is
        // true, the disabled background is chosen.
        style["background-color"] = if (!this.props.disabled && !this.props.disablePlus) {
            this.backgroundColor.value
        } else {
            this.backgroundDisabled.value
        }
        // This repeats the test above so the cursor matches the background color.
        style["cursor"] = if (!this.props.disabled && !this.props.disablePlus) {
            "pointer"
        } else {
            "not-allowed"
        }
        return style
    }
}
