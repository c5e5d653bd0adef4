/*
 * Resolves the label text color: the theme color when no color is set but a theme is, otherwise
 * useFontColor with the light and dark values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class FontColor (private val _color: ComputedRefImpl<String>, private val _theme: ComputedRefImpl<String>, private val _darkColor: ComputedRefImpl<String>): () -> String {
    override fun invoke(): String {
        if (_color.value == "" && _theme.value != "") {
            return useThemeColor(_theme.value)
        }
        return useFontColor(_color.value, _darkColor.value)
    }
}
