/*
 * Writes the value of each input event into the personality ref, overwriting the earlier text
 * instead of merging with it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class PersonalityInputHandler : Function1<UniInputEvent, Unit> {
    val personality: Ref<String>
    constructor(personality: Ref<String>) {
        this.personality = personality
    }
    override fun invoke(e: UniInputEvent) {
        trySetRefValue(this.personality, e.detail.value)
    }
}
