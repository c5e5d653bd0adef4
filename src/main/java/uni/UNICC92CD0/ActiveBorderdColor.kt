/*
 * Picks the checked-state border color: the theme color when no border color is given but a theme
 * is, otherwise useBorderColor.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class ActiveBorderdColor (private val _activeBorderColor: ComputedRefImpl<String>, private val _theme: ComputedRefImpl<String>): () -> String {
    override fun invoke(): String {
        if (_activeBorderColor.value == "" && _theme.value != "") {
            return useThemeColor(_theme.value)
        }
        return useBorderColor(_activeBorderColor.value, "")
    }
}
