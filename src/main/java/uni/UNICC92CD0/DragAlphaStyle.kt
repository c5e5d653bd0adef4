/*
 * Builds the alpha slider background as a left-to-right gradient from fully transparent black to
 * the current color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.toString

internal class DragAlphaStyle (
    private val `rgba`: Ref<RGBA>
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        val r = `rgba`.value.r
        // Only the red, green and blue channels are used, so the right end always shows the color
        // at full opacity.
        map.set("background", "linear-gradient(to right, rgba(0, 0, 0, 0) 0%, rgb(${r.toString(10)},${`rgba`.value.g.toString(10)},${`rgba`.value.b.toString(10)}))")
        return map
    }
}
