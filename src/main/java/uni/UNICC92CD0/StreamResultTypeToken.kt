/*
 * Declares a Gson type token that captures streamResultType for generic deserialization.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

class StreamResultTypeToken : TypeToken<streamResultType>()
