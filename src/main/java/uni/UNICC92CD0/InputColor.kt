/*
 * Passes the light and dark input color props to useFontColor to get the text color.
 */
package uni.UNICC92CD0

internal class InputColor(private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard): Function0<String> {
    override fun invoke(): String {
        return useFontColor(props.inputColor, props.inputDarkColor) as String;
    }
}
