/*
 * Wraps a single url value as a JSON-style object.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

class JumpToChatParams (
				var url: Any?
) : UTSJSONObject() {
}
