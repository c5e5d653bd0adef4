/*
 * System message whose content joins the prompt, the first history message's content and the
 * suffix with newlines, e.g. "A", "B", "C" gives "A\nB\nC".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

class SendRequestPromptMessage: UTSJSONObject {
	var role: String = "system"
	var content: String
	constructor(prompt: Ref<String>, messages: Ref<UTSArray<message>>, suffix: Ref<String>) : super() {
		this.content = prompt.value + "\n" + messages.value.get(0).get("content").toString(10) + "\n" + suffix.value;
	}
}
