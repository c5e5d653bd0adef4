/*
 * Builds a style map whose text colour is the confirm colour, the same colour that tints the
 * cancel button.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

class CancelTextStyleProvider(
    private val confirmColor: ComputedRefImpl<String>
) : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> {
        val map = Map<String, Any?>()
        map.set("color", confirmColor.value)
        return map
    }
}
