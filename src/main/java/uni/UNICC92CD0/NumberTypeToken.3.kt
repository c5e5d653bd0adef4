/*
 * Subclassing TypeToken keeps the Number type argument visible to Gson at runtime.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

class NumberTypeToken: TypeToken<Number>() {
}
