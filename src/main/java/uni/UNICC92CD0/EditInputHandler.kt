/*
 * Handles the textarea input event built in EditContentSlot by writing the event's detail value
 * into editContent, so the next render shows it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class EditInputHandler(private val editContent: Ref<String>) : (UniInputEvent) -> Unit {
    override fun invoke(evt: UniInputEvent) {
        trySetRefValue(editContent, evt.detail.value);
    }
}
