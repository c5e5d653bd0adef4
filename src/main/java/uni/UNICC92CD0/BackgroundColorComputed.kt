/*
 * Returns the color string that useForegroundColor computes from the modal props' background and
 * backgroundDark.
 */
package uni.UNICC92CD0

open class BackgroundColorComputed : () -> String {
    private var props: GenUniModulesUxFrameComponentsUxModalUxModal
    constructor(props: GenUniModulesUxFrameComponentsUxModalUxModal) : super() {
        this.props = props
    }
    override fun invoke(): String {
        return useForegroundColor(this.props.background, this.props.backgroundDark)
    }
}
