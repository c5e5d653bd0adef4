/*
 * Builds a system-role chat entry from three newline-joined parts.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

class PayloadMessagesItem: UTSJSONObject {
    constructor(playerField: Ref<String>, messages: Ref<UTSArray<message>>, botField: Ref<String>){
        this.role = "system";
        // The middle part is the first message's content passed through toString_number_nullable
        // with 10, so messages must not be empty.
        this.content = playerField.value + "\n" + toString_number_nullable(messages.value[0].get("content"),10) + "\n" + botField.value;
    }
    var role: String;
    var content: String;
}
