/*
 * Chooses the hover class: "none" when hover is off or the cell is disabled, otherwise the dark or
 * light hover class, following `$ux`.conf.darkMode.
 */
package uni.UNICC92CD0

class UxCellSetupHoverClass : () -> String {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():String {
        return when(true){
            (!this.props.hover || this.props.disabled) -> "none"
            `$ux`.conf.darkMode.value -> "ux-cell__hover--dark"
            else -> "ux-cell__hover"
        }
    }
}
