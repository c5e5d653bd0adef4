/*
 * Builds the outer style map of the cell: margins from props, the background from the
 * backgroundColor computed ref and a cursor reflecting the disabled state. The ref's current value
 * is read on each call, so it must exist before this runs.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

internal class UxCellSetupStyle : () -> Map<String, Any> {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell, backgroundColor:ComputedRefImpl<String>){
        this.props = props
        this.backgroundColor = backgroundColor
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    private var backgroundColor:ComputedRefImpl<String>
    override fun invoke(): Map<String, Any> {
        val style = Map<String, Any>()
        // an explicit margin list takes precedence over the single-side margins
        if (this.props.margin.length > 0) {
            // Items are joined with single spaces, so a margin list of "10px" and "20px" gives
            // "10px 20px".
            style.set("margin", this.props.margin.join(" "))
        } else {
            // Each side is written only when its getPx value is non-zero, so an unset side adds no
            // key at all rather than a zero margin; mt, mr, mb and ml feed top, right, bottom and
            // left in turn.
            if (!numberEquals(`$ux`.util.getPx(this.props.mt), 0)) {
                style.set("margin-top", `$ux`.util.addUnit(this.props.mt))
            }
            if (!numberEquals(`$ux`.util.getPx(this.props.mr), 0)) {
                style.set("margin-right", `$ux`.util.addUnit(this.props.mr))
            }
            if (!numberEquals(`$ux`.util.getPx(this.props.mb), 0)) {
                style.set("margin-bottom", `$ux`.util.addUnit(this.props.mb))
            }
            if (!numberEquals(`$ux`.util.getPx(this.props.ml), 0)) {
                style.set("margin-left", `$ux`.util.addUnit(this.props.ml))
            }
        }
        style.set("background-color", this.backgroundColor.value)
        style.set("cursor", when(true){
            this.props.disabled -> "not-allowed";
            else -> "pointer";
        })
        return style
    }
}
