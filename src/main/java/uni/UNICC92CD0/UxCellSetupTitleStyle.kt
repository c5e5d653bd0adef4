/*
 * Produces the title's inline style from the fontSize and fontColor computed refs plus the bold
 * prop; the refs are read on each call, so their latest values are used.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf

internal class UxCellSetupTitleStyle : () -> Map<String, Any> {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell, fontSize:ComputedRefImpl<Number>, fontColor:ComputedRefImpl<String>){
        this.props = props
        this.fontSize = fontSize
        this.fontColor = fontColor
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    private var fontSize:ComputedRefImpl<Number>
    private var fontColor:ComputedRefImpl<String>
    override fun invoke(): Map<String, Any> {
        // The size gets its unit from addUnit, and font-weight is "bold" only when bold is true.
        return utsMapOf("font-size" to `$ux`.util.addUnit(this.fontSize.value), "color" to this.fontColor.value, "font-weight" to when(true){
            this.props.bold -> "bold"
            else -> "normal"
        })
    }
}
