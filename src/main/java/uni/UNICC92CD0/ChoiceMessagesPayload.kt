/*
 * Builds the message that SendMessagesWithChallenge stringifies and sends: type "message" plus
 * data carrying the full history, the bot and user identity, the challenge number and the choice.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class ChoiceMessagesPayload : UTSJSONObject {
    constructor(messages: Ref<UTSArray<message>>, number: Number, choice: Ref<String>) {
        // Unlike ChoiceMessage, no caller payload is merged here, and isProsy is set to false
        // explicitly. The messages and choice refs are read once, when this object is built.
        this.data = UTSJSONObject(Map<String, Any?>(utsArrayOf(
            utsArrayOf(
                "isProsy",
                false
            ),
            utsArrayOf(
                "messages",
                messages.value
            ),
            utsArrayOf(
                "bot_name",
                currentSession.name
            ),
            utsArrayOf(
                "user_name",
                state1.userInfo.get("nickname")
            ),
            utsArrayOf(
                "challengeSeed",
                number
            ),
            utsArrayOf(
                "user_id",
                state1.userInfo.get("_id")
            ),
            utsArrayOf(
                "choice",
                choice.value
            )
        )));
    }
    var type: String = "message"
    var data: UTSJSONObject
}
