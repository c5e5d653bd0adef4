/*
 * Supplies the space key's label: props.spaceText when showSapce is true, otherwise an empty
 * string.
 */
package uni.UNICC92CD0

internal class SpaceTextProvider(
    private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard
) : () -> String {
    override fun invoke(): String {
        return if (props.showSapce) {
            props.spaceText
        } else {
            ""
        }
    }
}
