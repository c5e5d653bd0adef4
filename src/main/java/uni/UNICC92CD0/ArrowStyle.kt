/*
 * Builds the arrow's inline style map from three reactive refs, writing each number as a base-10
 * string with a px suffix for width, height and margin-left.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.toString

internal class ArrowStyle(val arrowWidth: Ref<Number>, val arrowHeight: Ref<Number>, val arrowLeft: Ref<Number>): () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val out = Map<String, Any>();
        out.set("width", "" + arrowWidth.value.toString(10) + "px");
        out.set("height", "" + arrowHeight.value.toString(10) + "px");
        out.set("margin-left", "" + arrowLeft.value.toString(10) + "px");
        return out;
    }
}
