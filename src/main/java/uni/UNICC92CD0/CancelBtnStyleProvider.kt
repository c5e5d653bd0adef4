/*
 * Builds the cancel button's style map from the confirm colour, parsing that colour into a
 * TinyColor anew on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

class CancelBtnStyleProvider(
    private val confirmColor: ComputedRefImpl<String>
) : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> {
        // Faint fill and strong border, both tinted with the confirm colour
        val color: TinyColor = `$ux`.color.newColor(confirmColor.value)
        val map = Map<String, Any?>()
        // Alpha 0.05 keeps the fill nearly transparent, while the border below uses 0.8.
        map.set("background-color", color.setAlpha(0.05).toRgbString())
        map.set("border", "1px solid " + color.setAlpha(0.8).toRgbString())
        return map
    }
}
