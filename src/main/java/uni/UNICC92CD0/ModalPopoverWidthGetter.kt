/*
 * Returns the width prop as a pixel number, using ux.util.getPx for the conversion.
 */
package uni.UNICC92CD0

internal class ModalPopoverWidthGetter (private val props: GenUniModulesUxFrameComponentsUxModalUxModal) : Function0<Number> {
    override fun invoke(): Number {
        return ux.util.getPx(this.props.width)
    }
}
