/*
 * Placeholder font size: placeholderSize is converted with getPx and passed to useFontSize with
 * second argument 1.
 */
package uni.UNICC92CD0

class UxCellSetupPlaceholderSize : () -> Number {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():Number {
        return useFontSize(`$ux`.util.getPx(this.props.placeholderSize), 1)
    }
}
