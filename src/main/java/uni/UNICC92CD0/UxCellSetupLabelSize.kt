/*
 * Label font size: labelSize is converted with getPx and passed to useFontSize with second
 * argument 1, unlike the title's 0.
 */
package uni.UNICC92CD0

class UxCellSetupLabelSize : () -> Number {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():Number {
        return useFontSize(`$ux`.util.getPx(this.props.labelSize), 1)
    }
}
