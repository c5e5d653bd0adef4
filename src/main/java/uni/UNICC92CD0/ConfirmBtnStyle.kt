/*
 * Produces a style map that fills the confirm button background with the current value of the
 * reactive confirm color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class ConfirmBtnStyle (
    private val `confirmColor`: ComputedRefImpl<String>
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        map.set("background-color", `confirmColor`.value)
        return map
    }
}
