/*
 * Returns placeholderStyle when the label prop is empty and labelStyle otherwise, so the style
 * follows whether a label is set.
 */
package uni.UNICC92CD0

class UxCellSetupXlabelStyle : () -> String {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():String {
        return when(true){
            (this.props.label == "") -> this.props.placeholderStyle;
            else -> this.props.labelStyle;
        }
    }
}
