/*
 * Builds the confirm text style from two reactive values: the font size, passed through addUnit to
 * get a CSS length, and the confirm color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class ConfirmStyle (
    private val `fontSize`: ComputedRefImpl<Number>,
    private val `confirmColor`: ComputedRefImpl<String>
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        map.set("font-size", `$ux`.util.addUnit(`fontSize`.value))
        map.set("color", `confirmColor`.value)
        return map
    }
}
