/*
 * Gson type token capturing UTSJSONObject as a runtime generic type.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

open class UtsJsonObjectTypeToken: TypeToken<UTSJSONObject>() {}
