/*
 * Places the guide body beside the highlighted node: below it when the body fits within
 * windowHeight, otherwise above it and shifted up by offset. Each call also writes arrowPosition
 * and arrowLeft and calls darwArrow before returning the style map.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

import kotlin.Unit
import kotlin.reflect.KFunction

internal class BodyStyle(val node: Ref<GuideNode?>, val windowWidth: Number, val arrowPosition: Ref<String?>, val bodyHeight: Ref<Number>, val windowHeight: Number, val offset: ComputedRefImpl<Number>, val arrowLeft: Ref<Number>, val bodyWidth: Ref<Number>, val darwArrow: KFunction<UTSPromise<Unit>>, val props: GenUniModulesUxFrameComponentsUxGuideUxGuide): () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val left = node.value?.left ?: 0;
        val right = node.value?.right ?: 0;
        val top = node.value?.top ?: 0;
        val width = node.value?.width ?: 0;
        val height = node.value?.height ?: 0;
        // Horizontal inset of 5% of the window width, for example 18.75px on a 375-wide window,
        // used as either the left or the right position.
        val overflow = windowWidth * 0.05;
        // 目标中心超过屏幕三分之二时靠右显示
        val star = windowWidth / 3;
        var onRight = false;
        // Example: windowWidth 300 gives star 100, so a node at left 180 with width 60 has its
        // centre at 210 > 200 and the body anchors to the right.
        if (left + width / 2 > star * 2) {
            onRight = true;
        }
        var bodyTop = top + height + 20;
        // 判断箭头方向/是否溢出
        if (bodyTop + bodyHeight.value <= windowHeight) {
            arrowPosition.value = "top";
        } else {
            arrowPosition.value = "bottom";
            bodyTop = (top - offset.value - bodyHeight.value - 20);
        }
        // On the right side the arrow sits overflow px short of bodyWidth. Otherwise it starts
        // 10px in from the node's left edge.
        arrowLeft.value = (if (onRight) (bodyWidth.value - overflow) else (left+10)) as Number;
        (darwArrow as () -> UTSPromise<Unit>)();
        // 设置定位
        val out = Map<String, Any>();
        if (onRight) {
            out.set("right", "" + overflow.toString(10) + "px");
        } else {
            out.set("left", "" + overflow.toString(10) + "px");
        }
        out.set("top", "" + bodyTop.toString(10) + "px");
        out.set("width", "" + `$ux`.util.getPx(props.width).toString(10) + "px");
        return out;
    }
}
