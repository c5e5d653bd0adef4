/*
 * Produces a fresh style map for the mask band that runs from the window's top edge down to just
 * above the padded node. Only the height depends on the node, and the width always spans the
 * captured window width.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.minus
import io.dcloud.uts.toString

// Style of the mask block above the highlighted node, spanning the full window width.
class TopStyle(node: Ref<GuideNode>, offset: ComputedRefImpl<Number>, windowWidth: Number, props: GenUniModulesUxFrameComponentsUxGuideUxGuide): Function0<Map<String, Any>> {
    private val node: Ref<GuideNode>
    private val offset: ComputedRefImpl<Number>
    private val windowWidth: Number
    private val props: GenUniModulesUxFrameComponentsUxGuideUxGuide
    init {
        this.node = node
        this.offset = offset
        this.windowWidth = windowWidth
        this.props = props
    }
    override operator fun invoke(): Map<String, Any> {
        // Anchored at the window's top-left corner, so left and top stay at zero.
        val left: Number = 0
        val top: Number = 0
        val width = windowWidth
        // Stops at node top minus padding: top 200 with offset 8 gives a 192px band, meeting where
        // the padded highlight begins.
        val height = (node.value?.top ?: 0) - offset.value
        val map = Map<String, Any>()
        map.set("position", "absolute")
        map.set("left", left.toString(10) + "px")
        map.set("top", top.toString(10) + "px")
        map.set("width", width.toString(10) + "px")
        map.set("height", height.toString(10) + "px")
        // Opacity sets only the alpha channel, so an opacity of 0.5 yields rgba(0, 0, 0, 0.5).
        map.set("background-color", "rgba(0, 0, 0, " + props.opacity.toString(10) + ")")
        return map
    }
}
