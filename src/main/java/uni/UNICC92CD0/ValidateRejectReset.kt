/*
 * Clears the reject flag on any input event with non-empty text, while emptying the field leaves a
 * shown rejection in place.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

class ValidateRejectReset(private val validateReject: Ref<Boolean>) : (UniInputEvent) -> Unit {
    override fun invoke(event: UniInputEvent) {
        
        if (event.detail.value != "") {
            validateReject.value = false
        }
    }
}
