/*
 * Label color comes from useSubTitleColor applied to the labelColor prop, with an empty string as
 * second argument.
 */
package uni.UNICC92CD0

class UxCellSetupLabelColor : () -> String {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():String {
        return useSubTitleColor(this.props.labelColor, "")
    }
}
