/*
 * Horizontal padding for the cell: the padding prop, converted with getPx, goes through
 * useHpadding unless it is zero, in which case 0 is returned directly.
 */
package uni.UNICC92CD0

import io.dcloud.uts.numberEquals

class UxCellSetupPadding : () -> Number {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell){
        this.props = props
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    override fun invoke():Number {
        // no padding set: keep the cell flush
        if (numberEquals(`$ux`.util.getPx(this.props.padding), 0)) {
            return 0
        }
        return useHpadding(`$ux`.util.getPx(this.props.padding), 0)
    }
}
