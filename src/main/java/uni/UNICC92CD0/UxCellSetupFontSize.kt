/*
 * Converts the size prop with getPx and passes it to useFontSize with second argument 0.
 */
package uni.UNICC92CD0

class UxCellSetupFontSize : () -> Number {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():Number {
        return useFontSize(`$ux`.util.getPx(this.props.size), 0)
    }
}
