/*
 * Placeholder color is resolved by usePlaceholderColor from the placeholderColor prop and its
 * placeholderDark variant, with no other logic.
 */
package uni.UNICC92CD0

class UxCellSetupPlaceholderColor : () -> String {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():String {
        return usePlaceholderColor(this.props.placeholderColor, this.props.placeholderDark)
    }
}
