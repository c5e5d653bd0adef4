/*
 * Adapts input events to a callable that hands the inner value ref, the component instance and the
 * event to invokeGenInputChangeFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class UxInputInputChange(private val innerValue: Ref<String>, private val instance: ComponentInternalInstance?): Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) {
        invokeGenInputChangeFn(this.innerValue, this.instance, event)
    }
}
