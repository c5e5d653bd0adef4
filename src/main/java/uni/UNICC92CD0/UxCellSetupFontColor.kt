/*
 * Picks the title text color from color and darkColor via useTitleColor; when the cell is
 * disabled, that result is further passed through useDisabledColor.
 */
package uni.UNICC92CD0

class UxCellSetupFontColor : () -> String {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():String {
        if (this.props.disabled) {
            return useDisabledColor(useTitleColor(this.props.color, this.props.darkColor))
        }
        return useTitleColor(this.props.color, this.props.darkColor)
    }
}
