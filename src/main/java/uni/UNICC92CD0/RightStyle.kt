/*
 * Builds a fresh inline style map on each invocation from the node ref, the computed padding
 * offset and the opacity prop. Since the node is read through its ref, a changed node shows up on
 * the next call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

// Style of the mask block to the right of the highlighted node.
class RightStyle(node: Ref<GuideNode>, offset: ComputedRefImpl<Number>, props: GenUniModulesUxFrameComponentsUxGuideUxGuide): Function0<Map<String, Any>> {
    private val node: Ref<GuideNode>
    private val offset: ComputedRefImpl<Number>
    private val props: GenUniModulesUxFrameComponentsUxGuideUxGuide
    init {
        this.node = node
        this.offset = offset
        this.props = props
    }
    override operator fun invoke(): Map<String, Any> {
        // Starts just past the node's right edge plus padding: left 20, width 100, offset 8 gives
        // 128. A null node counts as zeros here.
        val left = (node.value?.left ?: 0) + (node.value?.width ?: 0) + offset.value
        val top = (node.value?.top ?: 0) - offset.value
        val right = node.value?.right
        // Covers the node plus padding above and below: height 40 with offset 8 gives 56, matching
        // top moved up by 8.
        val height = (node.value?.height ?: 0) + offset.value * 2
        val map = Map<String, Any>()
        map.set("position", "absolute")
        map.set("left", left.toString(10) + "px")
        map.set("top", top.toString(10) + "px")
        // Width is taken from the node's right value as is, which may be null, so the
        // nullable-number conversion is used.
        map.set("width", right.toString_number_nullable(10) + "px")
        map.set("height", height.toString(10) + "px")
        map.set("background-color", "rgba(0, 0, 0, " + props.opacity.toString(10) + ")")
        return map
    }
}
