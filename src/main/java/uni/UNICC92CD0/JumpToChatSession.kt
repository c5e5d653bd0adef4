/*
 * Builds the JSON-style payload for opening a chat with the list item at the given index, copying
 * its personality, first_mes and name and taking the user id from the shared user info.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class JumpToChatSession (ref: Ref<UTSArray<ListItem3>>, number: Number, avatarUrl: Any?
) : UTSJSONObject() {
	var personality: String = ref.value[number].personality;
	var mes_example: String = "";
	var first_mes: String = ref.value[number].first_mes;
	var avatar: JumpToChatAvatar = JumpToChatAvatar(avatarUrl);
	/**
	 * The history is seeded with the personality as a user turn followed by first_mes as the
	 * assistant reply.
	 */
	var context: UTSArray<message> = utsArrayOf<message>(
		message(role = "user", content = ref.value[number].personality as String),
		message(role = "assistant", content = ref.value[number].first_mes as String)
	);
	var name: String = ref.value[number].name;
	/**
	 * These casts throw if the user id or avatarUrl is null or not a String.
	 */
	var uid: String = state1.userInfo["_id"] as String;
	var background: String = avatarUrl as String;
}
