/*
 * Logs and returns theme_obj's userColor entry; a value that is not a String throws on the cast.
 */
package uni.UNICC92CD0

import io.dcloud.uts.console

val ColorBgUser = {
	console.log(theme_obj["userColor"])
		theme_obj["userColor"] as String
}
