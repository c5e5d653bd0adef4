/*
 * Reads the "url" field from an avatar of any shape by round-tripping it through JSON.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

internal object GetUrlStringLambda : Function1<Any, String> {
    override fun invoke(avatar: Any): String {
        val json = (JSON.parse<UTSJSONObject>(JSON.stringify(avatar))!!)
        return json.getString("url")!!
    }
}
