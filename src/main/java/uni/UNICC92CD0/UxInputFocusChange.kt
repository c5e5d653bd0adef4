/*
 * Wraps focus events as a one-argument function that passes the focused flag ref, the inner value
 * ref, the component instance and the event to invokeGenFocusChangeFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class UxInputFocusChange(private val focused: Ref<Boolean>, private val innerValue: Ref<String>, private val instance: ComponentInternalInstance?): Function1<UniInputFocusEvent, Unit> {
    override fun invoke(event: UniInputFocusEvent) {
        invokeGenFocusChangeFn(this.focused, this.innerValue, this.instance, event)
    }
}
