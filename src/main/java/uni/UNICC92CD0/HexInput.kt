/*
 * Handles typing in the hex field, which holds the digits without the leading '#'.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.reflect.KFunction1

internal class HexInput (
    private val `hexToRgb`: KFunction1<String, RGB>,
    private val `setPrefabColor`: KFunction1<RGB, Unit>
): Function1<UniInputEvent, Unit> {
    override fun invoke(`e`: UniInputEvent): Unit {
        val value = `e`.detail.value
        val hex = "#${value}"
        // For example, 'fff' becomes '#fff' (4 characters) and is applied, while partial input
        // such as 'ff' is ignored.
        if (hex.length == 4 || hex.length == 7) {
            val rgb = `hexToRgb`(hex)
            `setPrefabColor`(rgb)
        }
    }
}
