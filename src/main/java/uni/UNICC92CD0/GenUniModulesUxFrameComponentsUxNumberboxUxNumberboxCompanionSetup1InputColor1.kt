/*
 * Resolves the input text color by passing the light and dark font color props to useFontColor.
 */
package uni.UNICC92CD0

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1InputColor1 (
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox
): Function0<String?> {
    override fun invoke(): String {
        return useFontColor(this.props.fontColor, this.props.fontDarkColor)
    }
}
