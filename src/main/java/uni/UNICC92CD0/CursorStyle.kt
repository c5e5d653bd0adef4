/*
 * Builds the cursor style map, with the computed confirm color as background-color and the
 * cursorOpacity ref as opacity, both read again on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class CursorStyle(private val confirmColor: ComputedRefImpl<String>, private val cursorOpacity: Ref<Number>): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>();
        map.set("background-color", confirmColor.value);
        map.set("opacity", cursorOpacity.value);
        return map;
    }
}
