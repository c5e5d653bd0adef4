/*
 * Builds the object that SendWithChallenge stringifies and sends: type "message", with data merged
 * from a PayloadProsyData base, the caller's payload, then session and user fields, the challenge
 * number and the choice.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class PayloadMessage : UTSJSONObject {
    constructor(payload: UTSJSONObject, number: Number, choice: Ref<String>) {
        // Later sources win in assign, so bot_name, user_name, challengeSeed, user_id and choice
        // override payload keys of the same name.
        this.data = UTSJSONObject.assign(PayloadProsyData(), payload, UTSJSONObject(Map<String, Any?>(utsArrayOf(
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
        ))));
    }
    var type: String = "message"
    var data: UTSJSONObject
}
