/*
 * Renders the parent's "backtop" slot content for the ux-list component, wrapped in the
 * one-element array a slot function returns.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.renderSlot

internal class UxListBacktopSlot (
    private val ctx: GenUniModulesUxFrameComponentsUxListUxList
) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            renderSlot(ctx.`$slots`, "backtop"),
        );
    }
}
