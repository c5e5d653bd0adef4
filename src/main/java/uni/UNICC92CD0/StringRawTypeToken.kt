/*
 * Declares a Gson type token that captures String for generic deserialization.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

class StringRawTypeToken : TypeToken<String>()
