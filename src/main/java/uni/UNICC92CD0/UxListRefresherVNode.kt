/*
 * Renders the refresher component unconditionally, passing the label array and the refresher
 * state; unref reads the state's current number at render time.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal class UxListRefresherVNode (
    private val componentUxRefresher: Any?,
    private val ctx: GenUniModulesUxFrameComponentsUxListUxList,
    private val refresherState: Ref<Number>
) : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        return utsArrayOf(
            createVNode(componentUxRefresher, utsMapOf("states" to ctx.refresherStates, "state" to unref(refresherState)), null, 8, utsArrayOf(
                "states",
                "state"
            )),
        );
    }
}
