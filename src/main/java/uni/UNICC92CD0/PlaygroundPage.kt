/*
 * Returns a one-element vnode array: the uxPage component with
 * GenPagesIndexComponentPlaygroundClass rendered as its only default-slot child.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class PlaygroundPage(
    private val uxPage: Any
) : () -> UTSArray<Any?> {

    override fun invoke(): UTSArray<Any?> {
        // A "_" value of 1 marks the slot as stable, so it isn't forced to re-render with its
        // parent.
        return utsArrayOf(createVNode(uxPage, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
            return utsArrayOf(
                createVNode(unref(GenPagesIndexComponentPlaygroundClass))
            )
        }), "_" to 1 /* STABLE */
        )))
    }
}
