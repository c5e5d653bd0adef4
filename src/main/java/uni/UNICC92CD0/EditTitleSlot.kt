/*
 * Slot render function returning a single title-class text node with a fixed heading label; it
 * holds no state.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

object EditTitleSlot : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "title"), "编辑内容")
        );
    }
}
