/*
 * Copies the text from each input event into the firstMessage ref, replacing the previous value
 * outright rather than appending to it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class FirstMessageInputHandler : Function1<UniInputEvent, Unit> {
    val firstMessage: Ref<String>
    constructor(firstMessage: Ref<String>) {
        this.firstMessage = firstMessage
    }
    override fun invoke(e: UniInputEvent) {
        trySetRefValue(this.firstMessage, e.detail.value)
    }
}
