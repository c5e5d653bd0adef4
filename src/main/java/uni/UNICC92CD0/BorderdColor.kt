/*
 * Picks the unchecked border color: the theme color only when the border color is empty and a
 * theme is set, otherwise useBorderColor.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class BorderdColor (private val _borderColor: ComputedRefImpl<String>, private val _theme: ComputedRefImpl<String>): () -> String {
    override fun invoke(): String {
        if (_borderColor.value == "" && _theme.value != "") {
            return useThemeColor(_theme.value)
        }
        return useBorderColor(_borderColor.value, "")
    }
}
