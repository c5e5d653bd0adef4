/*
 * Adapts a pointer event to a callable that forwards the inner value ref, the component instance
 * and the event to invokeGenOnClearFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class UxInputOnClear(private val innerValue: Ref<String>, private val instance: ComponentInternalInstance?): Function1<UniPointerEvent, Unit> {
    override fun invoke(event: UniPointerEvent) {
        invokeGenOnClearFn(this.innerValue, this.instance, event)
    }
}
