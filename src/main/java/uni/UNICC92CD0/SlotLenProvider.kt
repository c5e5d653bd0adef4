/*
 * Resolves the drawer panel length in pixels from the width prop (left, right) or the height prop
 * (top, bottom), measured against the matching window dimension.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Math
import io.dcloud.uts.div
import io.dcloud.uts.includes
import io.dcloud.uts.parseInt
import io.dcloud.uts.replace
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase

class SlotLenProvider(
    private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer,
    private val windowWidth: Ref<Number>,
    private val windowHeight: Ref<Number>
) : () -> Number {
    override fun invoke(): Number {
        var direction = "";
        var spaceLen: Number = 0;
        if (props.direction == "right") {
            direction = props.width.toString().toLowerCase();
            spaceLen = windowWidth.value;
        } else if (props.direction == "top") {
            direction = props.height.toString().toLowerCase();
            spaceLen = windowHeight.value;
        } else if (props.direction == "left") {
            direction = props.width.toString().toLowerCase();
            spaceLen = windowWidth.value;
        } else if (props.direction == "bottom") {
            direction = props.height.toString().toLowerCase();
            spaceLen = windowHeight.value;
        }
        // Percentages take a share of the window dimension: height "50%" with windowHeight 800
        // gives 800 * (50 / 100) = 400.
        if (direction.includes("%")) {
            // 百分比
            return spaceLen * (parseInt(direction.replace("%", "")) / 100);
        }
        // Tested before px because "rpx" also contains "px"; 750rpx spans the window, so "375rpx"
        // with windowWidth 390 gives floor(375 / (750 / 390)) = 195.
        if (direction.includes("rpx")) {
            // rpx
            return Math.floor((parseInt(direction.replace("rpx", "")) / (750 / spaceLen)));
        }
        if (direction.includes("px")) {
            // px
            return parseInt(direction.replace("px", ""));
        }
        // Unitless sizes give the whole window dimension; an unknown direction returns 0.
        return spaceLen;
    }
}
