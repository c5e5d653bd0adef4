/*
 * Slot content made of a single text node with the title class, which needs no state, so one
 * shared object serves.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

object UploadTitleSlot: Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(createElementVNode("text", utsMapOf("class" to "title"), "上传广场"))
    }
}
