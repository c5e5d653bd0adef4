/*
 * Derives the disabled input background from the computed input background, so it follows that
 * value when the theme changes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1InputBackgroundDisabled1 (
    private val inputBackgroundColor: ComputedRefImpl<String>
): Function0<String> {
    override fun invoke(): String {
        // In dark mode the disabled input background is brightened
        if (`$ux`.conf.darkMode.value) {
            // Builds a color object, brightens it by 20 and returns it as a string.
            return `$ux`.color.newColor(this.inputBackgroundColor.value).brighten(20).toString()
        } else {
            // In light mode the disabled background equals the normal input background.
            return this.inputBackgroundColor.value
        }
    }
}
