/*
 * Builds a style map that draws the right and bottom borders in the checked color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class CheckedStyle (private val checkedColor: ComputedRefImpl<String>): () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        // Both sides share one width and color, so a color of red gives "1.5px red solid".
        map.set("border-right", "1.5px " + checkedColor.value + " solid")
        map.set("border-bottom", "1.5px " + checkedColor.value + " solid")
        return map
    }
}
