/*
 * Builds the label text style: the disabled color or the font color depending on state, the font
 * size with a unit, and a fixed left margin of 5.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class TextStyle (private val _disabled: ComputedRefImpl<Boolean>, private val disabledColor: ComputedRefImpl<String>, private val fontColor: ComputedRefImpl<String>, private val fontSize: ComputedRefImpl<Number>): () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        // A disabled label always takes the disabled color over the font color.
        map.set("color", if (_disabled.value) disabledColor.value else fontColor.value)
        map.set("font-size", `$ux`.util.addUnit(fontSize.value))
        map.set("margin-left", `$ux`.util.addUnit(5))
        return map
    }
}
