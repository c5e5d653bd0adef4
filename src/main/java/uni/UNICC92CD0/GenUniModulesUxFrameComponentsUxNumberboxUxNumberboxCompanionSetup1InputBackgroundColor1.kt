/*
 * Picks the input field's base background color from the props.
 */
package uni.UNICC92CD0

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1InputBackgroundColor1 (
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox
): Function0<String?> {
    override fun invoke(): String {
        // An empty inputColor falls back to the configured placeholder color, and the result goes
        // to useForegroundColor with inputDarkColor.
        return useForegroundColor(if (this.props.inputColor == "") `$ux`.conf.placeholderColor.color.value else this.props.inputColor, this.props.inputDarkColor)
    }
}
