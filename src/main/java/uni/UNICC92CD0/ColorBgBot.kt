/*
 * Logs and returns theme_obj's botColor entry; a value that is not a String throws on the cast.
 */
package uni.UNICC92CD0

import io.dcloud.uts.console

val ColorBgBot = {
	console.log(theme_obj["botColor"])
		theme_obj["botColor"] as String
}
