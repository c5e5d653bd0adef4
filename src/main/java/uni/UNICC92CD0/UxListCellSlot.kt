/*
 * Renders the parent's "cell" slot for one list entry, passing that entry's item and index as slot
 * props so the parent template can read both.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.renderSlot

internal class UxListCellSlot (
    private val ctx: GenUniModulesUxFrameComponentsUxListUxList,
    private val item: Any,
    private val index: Number
) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            renderSlot(ctx.`$slots`, "cell", GenUniModulesUxFrameComponentsUxListUxListSlotDataCell(item = item, index = index)),
        );
    }
}
