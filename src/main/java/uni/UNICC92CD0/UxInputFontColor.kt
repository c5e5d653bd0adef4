/*
 * Supplies the text colour by passing the light and dark colour props to useFontColor.
 */
package uni.UNICC92CD0

class UxInputFontColor(private val props: GenUniModulesUxFrameComponentsUxInputUxInput): Function0<String> {
    override fun invoke(): String {
        return useFontColor(props.color, props.darkColor)
    }
}
