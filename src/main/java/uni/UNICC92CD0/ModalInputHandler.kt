/*
 * Adapts input events to a one-argument function that passes each event, the input-content ref and
 * the component instance to invokeGenInputFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class ModalInputHandler (private val inputContent: Ref<String>, private val ins: ComponentInternalInstance) : Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) {
        invokeGenInputFn(inputContent, ins, event)
    }
}
