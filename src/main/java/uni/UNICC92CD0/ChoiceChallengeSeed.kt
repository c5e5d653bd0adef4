/*
 * Holds the array read from a messages ref; SendMessagesWithChallenge passes it to
 * generateChallenge.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ChoiceChallengeSeed : UTSJSONObject {
    constructor(messages: Ref<UTSArray<message>>) {
        this.messages = messages.value
    }
    var messages: UTSArray<message>
}
