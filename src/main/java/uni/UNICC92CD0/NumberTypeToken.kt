/*
 * Gson type token that carries the Number type for deserialization.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

internal open class NumberTypeToken : TypeToken<Number>() {
}
