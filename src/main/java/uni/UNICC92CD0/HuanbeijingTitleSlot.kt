/*
 * Supplies a slot's fixed title as a single static text node. Its patch flag of 0 means nothing in
 * it is diffed.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class HuanbeijingTitleSlot : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        return utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "title"), "更换背景", 0)
        )
    }
}
