/*
 * Resolves the cell's border color by passing borderColor and borderDarkColor to useBorderColor,
 * with no other logic.
 */
package uni.UNICC92CD0

class UxCellSetupBorderColor : () -> String {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():String {
        return useBorderColor(this.props.borderColor, this.props.borderDarkColor)
    }
}
