/*
 * Renders the loadmore component only while ctx.loadmoreEnabled is truthy, handing it the label
 * array and the current loadmore state number.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal class UxListLoadmoreVNode (
    private val ctx: GenUniModulesUxFrameComponentsUxListUxList,
    private val componentUxLoadmore: Any?,
    private val loadmoreState: Ref<Number>
) : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        return utsArrayOf(
            if (isTrue(ctx.loadmoreEnabled)) {
                // Calling unref here reads the state's current number at render time.
                createVNode(componentUxLoadmore, utsMapOf("key" to 0, "states" to ctx.loadmoreStates, "state" to unref(loadmoreState)), null, 8, utsArrayOf(
                    "states",
                    "state"
                ));
            } else {
                // When loadmore is off, a comment node holds the conditional's place so sibling
                // positions stay the same.
                createCommentVNode("v-if", true);
            },
        );
    }
}
