/*
 * Computes the confirm color: an empty confirmColor prop falls back to the "primary" theme color,
 * otherwise the light and dark props go to useFontColor.
 */
package uni.UNICC92CD0

internal class ConfirmColor(private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard): Function0<String> {
    override fun invoke(): String {
        if (props.confirmColor == "") {
            return useThemeColor("primary") as String;
        } else {
            return useFontColor(props.confirmColor, props.confirmDarkColor) as String;
        }
    }
}
