/*
 * Captures the UTSJSONObject type for generic JSON parsing through a TypeToken.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal class UrlJsonTypeToken : TypeToken<UTSJSONObject>()
