package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class SendRequestSocketPlainBody: UTSJSONObject {
	var type: String = "message"
	var data: UTSJSONObject
	constructor(messages: Ref<UTSArray<message>>, challengeSeed: Number, choice: Ref<String>) : super() {
		// The messages array itself is placed in the payload, together with user identity and
		// challengeSeed.
		this.data = UTSJSONObject(Map(utsArrayOf(utsArrayOf("isProsy", false), utsArrayOf("messages", messages.value), utsArrayOf("bot_name", currentSession.name), utsArrayOf("user_name", state1.userInfo.get("nickname")), utsArrayOf("challengeSeed", challengeSeed), utsArrayOf("user_id", state1.userInfo.get("_id")), utsArrayOf("choice", choice.value))));
	}
}
