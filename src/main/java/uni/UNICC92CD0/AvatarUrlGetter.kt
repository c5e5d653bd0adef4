/*
 * Turns an avatar value into its url string by serialising it to JSON, parsing that back into a
 * UTSJSONObject and reading the url key.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.globalError

internal object AvatarUrlGetter : (Any) -> String {
	override fun invoke(avatar: Any): String {
		val json = JSON.stringify(avatar)
		val parsed: UTSJSONObject? = if ("String" == "UTSJSONObject") {
			json as UTSJSONObject
		} else {
			// Clears this thread's previous error first, so the entry is left null whenever the
			// parse succeeds.
			globalError[Thread.currentThread().name] = null
			try {
				JSON.cacheParseGson.fromJson<UTSJSONObject>(json, UTSJSONObjectToken().type)
			} catch (e: Exception) {
				// Parse failures are recorded per thread instead of being thrown
				globalError[Thread.currentThread().name] = e
				null
			}
		}
		return parsed!!.getString("url")!!
	}
}
