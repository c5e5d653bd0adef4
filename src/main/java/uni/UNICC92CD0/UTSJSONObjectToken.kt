/*
 * Gson type token used to parse JSON into a UTSJSONObject.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal class UTSJSONObjectToken : TypeToken<UTSJSONObject>() {
}
