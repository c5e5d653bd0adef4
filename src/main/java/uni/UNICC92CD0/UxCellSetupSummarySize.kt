/*
 * Summary font size: summarySize is converted with getPx and then given to useFontSize with second
 * argument 1.
 */
package uni.UNICC92CD0

class UxCellSetupSummarySize : () -> Number {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():Number {
        return useFontSize(`$ux`.util.getPx(this.props.summarySize), 1)
    }
}
