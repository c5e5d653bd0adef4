/*
 * Input-event handler that copies the event's detail value into the content ref each time it
 * fires.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class ContentInputHandler(private val content: Ref<String>) : (UniInputEvent) -> Unit {
    override fun invoke(evt: UniInputEvent) {
        trySetRefValue(content, evt.detail.value);
    }
}
