/*
 * Picks the confirm color, falling back to the primary theme color when the prop is an empty
 * string.
 */
package uni.UNICC92CD0

internal class ConfirmColor (
    private val `props`: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker
): Function0<String> {
    override fun invoke(): String {
        return if (`props`.confirmColor == "") useThemeColor("primary") else `props`.confirmColor
    }
}
