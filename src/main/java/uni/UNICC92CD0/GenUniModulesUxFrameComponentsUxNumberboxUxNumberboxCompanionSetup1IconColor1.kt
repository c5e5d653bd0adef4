/*
 * Computes the icon color as the inverse of the background color, reading the computed ref on each
 * call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1IconColor1 (
    private val backgroundColor: ComputedRefImpl<String>
): Function0<String> {
    override fun invoke(): String {
        return useInverseColor(this.backgroundColor.value)
    }
}
