/*
 * Clears the validation rejection as soon as the input holds any text; emptying the field leaves
 * the flag as it was.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class HandleChangeAction(private val validateReject: Ref<Boolean>): Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) {
        if (event.detail.value != "") {
            validateReject.value = false
        }
    }
}
