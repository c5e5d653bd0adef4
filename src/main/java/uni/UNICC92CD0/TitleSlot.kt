/*
 * Supplies a title slot: each call reads the current object from the currentChar ref and returns a
 * single title-classed text node showing its "name" string.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class TitleSlot(val currentChar: Ref<UTSJSONObject>): Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(unref<UTSJSONObject>(currentChar).getString("name")), 1)
        )
    }
}
