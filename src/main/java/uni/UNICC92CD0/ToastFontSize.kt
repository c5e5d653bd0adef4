/*
 * Computes toast font size by converting the size prop with getPx, then passing it with 0 to
 * useFontSize.
 */
package uni.UNICC92CD0

class ToastFontSize(private val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem) : Function0<Number> {
    override fun invoke(): Number = run {
        return useFontSize(ux.util.getPx(this.props.size), 0) as Number
    }
}
