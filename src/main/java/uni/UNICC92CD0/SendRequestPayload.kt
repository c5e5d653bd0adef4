package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

/**
 * Builds a streaming request payload from a config object, the message history and two prompt
 * strings. The endpoint, key, model, temperature and max_tokens come from the config, and each
 * non-null assertion throws if its field is missing. Penalties and top_p are fixed at 0.9.
 */
internal class SendRequestPayload(pInfo: ComputedRefImpl<UTSJSONObject>, messagesRef: Ref<UTSArray<message>>, mainPrompt: Ref<String>, jieliPrompt: Ref<String>): UTSJSONObject() {
    var base_url: String
    var api_key: String
    var model: String
    var messages: UTSArray<UTSJSONObject>
    var temperature: Number
    var presence_penalty: Number
    var frequency_penalty: Number
    var max_tokens: Number
    var top_p: Number
    var stream: Boolean
    init {
        base_url = pInfo.value.getString("baseUrl")!!
        api_key = pInfo.value.getString("key")!!
        model = pInfo.value.getString("model_name")!!
        // The prompt entry replaces the first message of the history
        messages = utsArrayOf<UTSJSONObject>(
            PayloadMessagesItem(mainPrompt, messagesRef, jieliPrompt)
        ).concat(messagesRef.value.slice(1))
        temperature = pInfo.value.getNumber("temperature")!!
        presence_penalty = 0.9
        frequency_penalty = 0.9
        max_tokens = pInfo.value.getNumber("max_tokens")!!
        top_p = 0.9
        stream = true
    }
}
