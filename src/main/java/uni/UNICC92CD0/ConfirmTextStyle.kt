/*
 * Returns a new style map that sets the text color to white.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

val ConfirmTextStyle = fun (): Map<String, Any> {
    val map = Map<String, Any>()
    map.set("color", "#ffffff")
    return map
}
