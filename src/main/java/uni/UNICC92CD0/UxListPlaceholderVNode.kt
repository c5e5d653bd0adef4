/*
 * Renders a placeholder component with tabbar set to true when ctx.placeholder is truthy, and a
 * comment node in its place otherwise.
 */
package uni.UNICC92CD0

import io.dcloud.uts.utsMapOf
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.isTrue

internal class UxListPlaceholderVNode (
    private val ctx: GenUniModulesUxFrameComponentsUxListUxList,
    private val componentUxPlaceholder: Any?
) : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        return utsArrayOf(
            if (isTrue(ctx.placeholder)) {
                createVNode(componentUxPlaceholder, utsMapOf("key" to 0, "tabbar" to true));
            } else {
                // The comment node stands in for the missing placeholder so sibling positions stay
                // the same.
                createCommentVNode("v-if", true);
            },
        );
    }
}
