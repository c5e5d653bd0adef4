/*
 * Holds an avatar url as a JSON-style object for a chat session.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

class JumpToChatAvatar (
				var url: Any?
) : UTSJSONObject() {
}
