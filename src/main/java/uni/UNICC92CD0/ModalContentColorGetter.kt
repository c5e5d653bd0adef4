/*
 * Supplies the content text color by passing the light and dark content color props to
 * useFontColor.
 */
package uni.UNICC92CD0

internal class ModalContentColorGetter (private val props: GenUniModulesUxFrameComponentsUxModalUxModal) : Function0<String> {
    override fun invoke(): String {
        return useFontColor(this.props.contentColor, this.props.contentDarkColor) as String
    }
}
