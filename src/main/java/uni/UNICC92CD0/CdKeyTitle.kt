/*
 * Renders one text vnode with class 'title' that holds the panel heading. It is a stateless
 * singleton, so every call returns an equivalent single-element array.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

object CdKeyTitle : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "title"), "CD-Key兑换")
        );
    }
}
