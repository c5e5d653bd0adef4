/*
 * Adapts keyboard-height-change events to a callable that passes the focused flag ref, the
 * component instance and the event to invokeGenKeyboardheightChangeFn; the text value ref is not
 * passed.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class UxInputKeyboardHeightChange(private val focused: Ref<Boolean>, private val instance: ComponentInternalInstance?): Function1<UniInputKeyboardHeightChangeEvent, Unit> {
    override fun invoke(event: UniInputKeyboardHeightChangeEvent) {
        invokeGenKeyboardheightChangeFn(this.focused, this.instance, event)
    }
}
