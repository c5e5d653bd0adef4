/*
 * When invoked, hands copyCurrent the content of whichever message sits at the captured index in
 * the messages list at call time.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray

class CopyItemAction2 (
    private val copyCurrent: (cnt: String) -> Unit,
    private val messages: Ref<UTSArray<message>>,
    private val index: Number
) : () -> Unit {
    override fun invoke() {
        copyCurrent(unref(messages)[index].content);
    }
}
