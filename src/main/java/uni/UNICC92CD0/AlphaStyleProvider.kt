/*
 * Produces a style map painting the background in the current colour.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.toString

class AlphaStyleProvider(
    private val rgba: Ref<RGBA>
) : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> {
        val map = Map<String, Any?>()
        // Each channel prints in base 10, so r=255, g=0, b=0, a=0.5 gives rgba(255,0,0,0.5).
        map.set("background", "rgba(" + rgba.value.r.toString(10) + "," + rgba.value.g.toString(10) + "," + rgba.value.b.toString(10) + "," + rgba.value.a.toString(10) + ")")
        return map
    }
}
