/*
 * Serialises any value to JSON and parses it back to read its url field, which must be present.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

internal object GetUrlString: (avatar: Any) -> String {
    override fun invoke(avatar: Any): String {
            return JSON.parse<UTSJSONObject>(JSON.stringify(avatar))!!.getString("url")!!
    }
}
