/*
 * Summary text color is useSubTitleColor applied to the summaryColor prop, with an empty string as
 * second argument.
 */
package uni.UNICC92CD0

class UxCellSetupSummaryColor : () -> String {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():String {
        return useSubTitleColor(this.props.summaryColor, "")
    }
}
