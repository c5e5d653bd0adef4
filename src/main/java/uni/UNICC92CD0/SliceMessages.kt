/*
 * Returns the last five shared messages as a new array; slice(-5) returns all of them when there
 * are fewer than five.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SliceMessages: () -> UTSArray<message> {
    private var messages: Ref<UTSArray<message>>
    constructor(messages: Ref<UTSArray<message>>) {
        this.messages = messages
    }
    override fun invoke(): UTSArray<message> {
        return this.messages.value.slice(-5)
    }
}
