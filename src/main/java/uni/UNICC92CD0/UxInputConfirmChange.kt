/*
 * Turns the confirm event into a callable object that forwards the event, the inner value ref and
 * the component instance to invokeGenConfirmChangeFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class UxInputConfirmChange(private val innerValue: Ref<String>, private val instance: ComponentInternalInstance?): Function1<UniInputConfirmEvent, Unit> {
    override fun invoke(event: UniInputConfirmEvent) {
        invokeGenConfirmChangeFn(this.innerValue, this.instance, event)
    }
}
