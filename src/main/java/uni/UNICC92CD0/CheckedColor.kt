/*
 * Yields the checked color by handing the light and dark values to useForegroundColor, with no
 * theme fallback.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class CheckedColor (private val _checkedColor: ComputedRefImpl<String>, private val _checkedColorDark: ComputedRefImpl<String>): () -> String {
    override fun invoke(): String {
        return useForegroundColor(_checkedColor.value, _checkedColorDark.value)
    }
}
