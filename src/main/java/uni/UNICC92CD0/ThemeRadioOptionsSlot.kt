/*
 * Creates two radio vnodes from the supplied componentUxRadio, with values "1" and "2". Both use
 * an mr of 10. Only the second sets a checked-color, so the first keeps the component's own
 * checked styling.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class ThemeRadioOptionsSlot(
        private var `componentUxRadio`: Any
) : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        return utsArrayOf(
                createVNode(componentUxRadio, utsMapOf("value" to "1", "text" to "白昼主题", "color" to "#ffffff", "mr" to 10)),
                createVNode(componentUxRadio, utsMapOf("value" to "2", "text" to "黑夜主题", "color" to "#66ffd9", "checked-color" to "red", "mr" to 10))
        )
    }
}
