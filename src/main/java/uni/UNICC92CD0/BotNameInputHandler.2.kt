/*
 * Copies the typed value of each input event into the botName ref; each call replaces the whole
 * string with the event's current value.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class BotNameInputHandler : Function1<UniInputEvent, Unit> {
    val botName: Ref<String>
    constructor(botName: Ref<String>) {
        this.botName = botName
    }
    override fun invoke(e: UniInputEvent) {
        trySetRefValue(this.botName, e.detail.value)
    }
}
