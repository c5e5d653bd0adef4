/*
 * JSON body describing the current bot: user id, session name, proxied avatar, and the first two
 * message contents as personality and first_message.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Payload(messages: Ref<UTSArray<message>>, getProxyInfo: Function1<Any?, String?>): UTSJSONObject() {
	var user_id: Any?;
	var bot_name: String;
	var avatar_file: AvatarFile;
	var personality: Any?;
	var first_message: Any?;

	init {
		// Set the user_id to the _id of the current user
		this.user_id = state1.userInfo["_id"];
		this.bot_name = (currentSession.name!!)
		this.avatar_file = AvatarFile(
			getProxyInfo
		)
		// Indexes 0 and 1 are read by position, so message order matters.
		this.personality = (messages.value[0]["content"])
		this.first_message = (messages.value[1]["content"])
	}

}
