/*
 * Builds the style map for each key, with background-color taken from the computed button color
 * when it is called.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class KeyStyle(private val btnColor: ComputedRefImpl<String>): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>();
        map.set("background-color", btnColor.value);
        return map;
    }
}
