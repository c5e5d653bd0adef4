/*
 * When invoked, passes popupClick the captured index and the content of the message at that index,
 * read from messages at call time.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray

class PopupItemAction5 (
    private val popupClick: (index: Number, content: String) -> Unit,
    private val index: Number,
    private val messages: Ref<UTSArray<message>>
) : () -> Unit {
    override fun invoke() {
        popupClick(index, unref(messages)[index].content);
    }
}
