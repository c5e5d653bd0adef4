/*
 * Builds one ux-list-item node per list entry from an item and its index; the last two arguments
 * are ignored.
 */
package uni.UNICC92CD0

import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.utsMapOf

internal class UxListCellVNode (
    private val componentUxListItem: Any?,
    private val ctx: GenUniModulesUxFrameComponentsUxListUxList
) : (Any, Number, Number?, Any?) -> Any? {
    override fun invoke(item: Any, index: Number, unusedNumber: Number?, unusedValue: Any?): Any? {
        // Index 3 gives ref and id "cell-3" and key 3, so nodes are matched by position.
        return createVNode(componentUxListItem, utsMapOf("ref_for" to true, "ref" to "cell-" + index.toString(10), "id" to "cell-" + index.toString(10), "key" to index), utsMapOf("default" to withSlotCtx(UxListCellSlot(ctx, item, index)), "_" to 2), 1032, utsArrayOf(
            "id"
        ));
    }
}
