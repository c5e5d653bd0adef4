/*
 * Builds a cell label's style map, switching to placeholder size and color with normal weight
 * whenever the label is empty.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts.times
import io.dcloud.uts.toString

internal class LabelStyleGetter(private val cell: GenUniModulesUxFrameComponentsUxCellUxCell, private val placeholderSize: ComputedRefImpl<Number>, private val placeholderColor: ComputedRefImpl<String>, private val labelSize: ComputedRefImpl<Number>, private val labelColor: ComputedRefImpl<String>) : () -> Map<String, Any>  {
    override fun invoke(): Map<String, Any> {
        val style = Map<String, Any>();
        // The width cap is 60% of the current window width, read again on every call: a 400-wide
        // window gives 240px.
        style.set("max-width", (getWindowInfo().windowWidth * 0.6).toString(10) + "px");
        // An empty label means the placeholder text is what shows, so placeholder styling applies
        // and labelBold is ignored.
        if (cell.label == "") {
            style.set("font-size", `$ux`.util.addUnit(placeholderSize.value));
            style.set("color", placeholderColor.value);
            style.set("font-weight", "normal");
        } else {
            style.set("font-size", `$ux`.util.addUnit(labelSize.value));
            style.set("color", labelColor.value);
            style.set("font-weight", if (cell.labelBold) {
                "bold"
            } else {
                "normal"
            });
        }
        return style;
    }
}
