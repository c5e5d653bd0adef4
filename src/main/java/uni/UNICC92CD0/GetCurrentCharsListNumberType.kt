/*
 * A Gson TypeToken that keeps Number as the target type for deserialisation.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

class GetCurrentCharsListNumberType : TypeToken<Number>() {
}
