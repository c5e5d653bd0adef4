/*
 * Supplies the title color by passing the light and dark title color props to useForegroundColor.
 */
package uni.UNICC92CD0

internal class ModalTitleColorGetter (private val props: GenUniModulesUxFrameComponentsUxModalUxModal) : Function0<String> {
    override fun invoke(): String {
        return useForegroundColor(this.props.titleColor, this.props.titleDarkColor) as String
    }
}
