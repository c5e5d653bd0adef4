/*
 * Copies the text area's input value into desc on every input event.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

import kotlin.Unit

class DescInputHandler (private val desc: Ref<String>): Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) {
        trySetRefValue(desc, event.detail.value)
    }
}
