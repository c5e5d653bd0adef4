/*
 * Returns a style map that sets the text color to the current value of the reactive hex color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class HexStyle (
    private val `hexColor`: ComputedRefImpl<String>
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        map.set("color", `hexColor`.value)
        return map
    }
}
