/*
 * Builds a style map of font size and colour from two computed refs, reading their current values
 * on each call; the size goes through addUnit first.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

class CancelStyleProvider(
    private val fontSize: ComputedRefImpl<Number>,
    private val cancelColor: ComputedRefImpl<String>
) : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> {
        val map = Map<String, Any?>()
        map.set("font-size", `$ux`.util.addUnit(fontSize.value))
        map.set("color", cancelColor.value)
        return map
    }
}
