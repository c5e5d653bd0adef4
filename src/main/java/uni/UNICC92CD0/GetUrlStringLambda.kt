package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

/**
 * Returns the "url" field of an avatar object; throws if that field is absent.
 */
open class GetUrlStringLambda: (avatar: Any) -> String {
    override fun invoke(avatar: Any): String {
    // Round-trip through JSON to read the avatar as a plain JSON object
    return JSON.parse<UTSJSONObject>(JSON.stringify(avatar))!!.getString("url")!!
  }
}
