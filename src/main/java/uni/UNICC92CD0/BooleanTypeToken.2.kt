/*
 * Gson type token that keeps Boolean available for reflective JSON parsing.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

open class BooleanTypeToken : TypeToken<Boolean>() {
}
