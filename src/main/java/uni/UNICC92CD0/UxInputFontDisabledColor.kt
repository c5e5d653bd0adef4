/*
 * Derives the disabled text colour by parsing the current font colour with the ux colour helper
 * and calling brighten(40) on it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class UxInputFontDisabledColor(private val fontColor: ComputedRefImpl<String>): Function0<String> {
    override fun invoke(): String {
        return `$ux`.color.newColor(fontColor.value).brighten(40).toString()
    }
}
