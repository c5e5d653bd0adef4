/*
 * Picks the checked-state background color, deferring either to useThemeColor or to
 * useForegroundColor with the light and dark values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class ActiveBackgroundColor (private val _activeBackgroundColor: ComputedRefImpl<String>, private val _theme: ComputedRefImpl<String>, private val _activeBackgroundDark: ComputedRefImpl<String>): () -> String {
    override fun invoke(): String {
        // The theme applies only when no explicit color is set and the theme is non-empty.
        if (_activeBackgroundColor.value == "" && _theme.value != "") {
            return useThemeColor(_theme.value)
        }
        return useForegroundColor(_activeBackgroundColor.value, _activeBackgroundDark.value)
    }
}
