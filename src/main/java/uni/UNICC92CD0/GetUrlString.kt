/*
 * Converts any value to JSON, parses it back, and returns its required url string.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

object GetUrlString: (Any) -> String {
  override fun invoke(avatar: Any): String = JSON.parse<UTSJSONObject>(JSON.stringify(avatar))!!.getString("url")!!
}
