/*
 * Builds the inline style map for the cell body from props and the borderColor and padding
 * computed refs, whose current values are read on each call, so both refs must exist before this
 * runs. Height rules are applied first, then the optional bottom border, the horizontal margin and
 * centering.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo

internal class UxCellSetupBodyStyle : () -> Map<String, Any> {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell, borderColor:ComputedRefImpl<String>, padding:ComputedRefImpl<Number>){
        this.props = props
        this.borderColor = borderColor
        this.padding = padding
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    private var borderColor:ComputedRefImpl<String>
    private var padding:ComputedRefImpl<Number>
    override fun invoke(): Map<String, Any> {
        val style = Map<String, Any>()
        // A positive minHeight takes precedence, so height is applied only when minHeight resolves
        // to zero or less.
        if (`$ux`.util.getPx(this.props.minHeight) > 0) {
            // without a label the minimum height is applied as a fixed height
            when(true){
                (this.props.label == "") -> style.set("height", `$ux`.util.addUnit(this.props.minHeight))
                else -> style.set("min-height", `$ux`.util.addUnit(this.props.minHeight))
            }
        } else if (`$ux`.util.getPx(this.props.height) > 0) {
            style.set("height", `$ux`.util.addUnit(this.props.height))
        }
        if (this.props.border) {
            style.set("border-bottom", "1px solid " + this.borderColor.value)
        }
        // Margin is set on every call, even when padding resolves to 0; the shorthand keeps top
        // and bottom at 0 and puts the padding on left and right only.
        style.set("margin", "0 " + `$ux`.util.addUnit(this.padding.value))
        if (this.props.center) {
            style.set("justify-content", "center")
        }
        return style
    }
}
