/*
 * Snapshot of the form's five values, gathered into one JSON object when it is constructed.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class SubmitPayload : UTSJSONObject {
    /**
     * Reads each ref's value once, so later edits to the refs do not change a payload that already
     * exists.
     */
    constructor(userIdRef: ComputedRefImpl<Any?>, botNameRef: Ref<String>, avatarFileRef: Ref<UTSJSONObject?>, personalityRef: Ref<String>, firstMessageRef: Ref<String>) {
        user_id = userIdRef.value
        bot_name = botNameRef.value
        avatar_file = avatarFileRef.value
        personality = personalityRef.value
        first_message = firstMessageRef.value
    }
    var user_id: Any? = null;
    var bot_name: String;
    var avatar_file: UTSJSONObject? = null;
    var personality: String;
    var first_message: String;
}
