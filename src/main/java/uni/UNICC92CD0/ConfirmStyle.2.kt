/*
 * Builds a style map whose only entry sets background-color to the current value of the computed
 * confirm color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class ConfirmStyle(private val confirmColor: ComputedRefImpl<String>): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>();
        map.set("background-color", confirmColor.value);
        return map;
    }
}
