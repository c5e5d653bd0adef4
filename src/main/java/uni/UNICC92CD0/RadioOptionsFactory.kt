/*
 * Returns fresh vnodes for two componentUxRadio choices, both with mr 10. Value "1" carries the
 * text for non-streaming and a red-pink color; value "2" carries the text for stream mode and a
 * cyan color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class RadioOptionsFactory(
    private val componentUxRadio: Any?
) : () -> UTSArray<Any?> {
    /**
     * Only the value "2" option passes a checked-color prop; the value "1" option passes none.
     */
    override fun invoke(): UTSArray<Any?> {
        return utsArrayOf(
            createVNode(
                componentUxRadio,
                utsMapOf(
                    "value" to "1",
                    "text" to "非流式",
                    "color" to "#ff575a",
                    "mr" to 10
                )
            ),
            createVNode(
                componentUxRadio,
                utsMapOf(
                    "value" to "2",
                    "text" to "流模式",
                    "color" to "#66ffd9",
                    "checked-color" to "red",
                    "mr" to 10
                )
            )
        )
    }
}
