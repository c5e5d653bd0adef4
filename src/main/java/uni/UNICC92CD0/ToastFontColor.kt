/*
 * Resolves toast text colour by passing the item's color and darkColor props to useFontColor.
 */
package uni.UNICC92CD0

class ToastFontColor(private val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem) : Function0<String> {
    override fun invoke(): String = run {
        return useFontColor(this.props.color, this.props.darkColor) as String
    }
}
