/*
 * Computes the cell's background color: an empty background gives "transparent", otherwise
 * background and backgroundDark are resolved through useForegroundColor.
 */
package uni.UNICC92CD0

class UxCellSetupBackgroundColor : () -> String {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():String {
        if (this.props.background == "") {
            return "transparent"
        }
        return useForegroundColor(this.props.background, this.props.backgroundDark)
    }
}
