/*
 * Non-streaming request body whose messages list starts with a system prompt and continues with
 * the history after its first entry. Model and sampling values come from the API config.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

internal class SendRequestBody: UTSJSONObject {
	var stream: Boolean = false
	var model: String
	var messages: UTSArray<UTSJSONObject>
	var temperature: Number
	var presence_penalty: Number = 0.9
	var frequency_penalty: Number = 0.9
	var max_tokens: Number
	var top_p: Number = 0.9
	constructor(apiConfig: ComputedRefImpl<UTSJSONObject>, history: Ref<UTSArray<message>>, prompt: Ref<String>, suffix: Ref<String>) : super() {
		this.model = apiConfig.value.getString("model_name")!!;
		// A history of three messages yields three entries: the prompt message, then history items
		// 2 and 3.
		this.messages = (utsArrayOf<UTSJSONObject>(
			SendRequestPromptMessage(prompt, history, suffix)
		)).concat(history.value.slice(1));
		this.temperature = apiConfig.value.getNumber("temperature")!!;
		this.max_tokens = apiConfig.value.getNumber("max_tokens")!!;
	}
}
