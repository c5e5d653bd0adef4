/*
 * Resolves the unchecked background color from its light and dark values through
 * useForegroundColor; unlike the checked variant, it has no theme fallback.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterBackgroundColorResolved(private val _backgroundColor: ComputedRefImpl<String>, private val _backgroundDark: ComputedRefImpl<String>) : () -> String {
    override fun invoke(): String {
        return useForegroundColor(_backgroundColor.value, _backgroundDark.value)
    }
}
