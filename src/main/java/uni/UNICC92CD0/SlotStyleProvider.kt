/*
 * Builds the inline style map for the drawer panel: slotLen sets the width for left or right
 * drawers and the height for top or bottom ones, plus an optional border and the background color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts.toString

class SlotStyleProvider(
    private val slotLen: ComputedRefImpl<Number>,
    private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer,
    private val borderColor: ComputedRefImpl<String>
) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        // Formats the length as a base-10 string with a px suffix, so 280 becomes "280px".
        val len = slotLen.value.toString(10) + "px";
        var style : Map<String, Any> = Map();
        if (props.direction == "right") {
            // 右
            style.set("width", len);
        } else if (props.direction == "top") {
            // 上
            style.set("height", len);
        } else if (props.direction == "left") {
            // 左
            style.set("width", len);
        } else if (props.direction == "bottom") {
            // 下
            style.set("height", len);
        }
        if (props.border) {
            // The border key follows the direction, so a left drawer gets "border-left" on its
            // inner edge.
            style.set("border-${props.direction}", "1px solid ${borderColor.value}");
        }
        
        style.set("background-color", props.background);
        return style;
    }
}
