/*
 * Returns the style map held in GenApp.styles, nested under three levels of string keys.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

object RunBlockStyles : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return GenApp.styles;
    }
}
