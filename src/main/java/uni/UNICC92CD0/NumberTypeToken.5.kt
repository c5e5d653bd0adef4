/*
 * Gson type token that captures the generic type Number at runtime.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

open class NumberTypeToken: TypeToken<Number>() {}
