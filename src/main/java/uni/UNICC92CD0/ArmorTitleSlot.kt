/*
 * Supplies a slot render function that returns one text node with the title class and a fixed
 * label; it holds no state.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

object ArmorTitleSlot : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "title"), "穿甲弹")
        );
    }
}
