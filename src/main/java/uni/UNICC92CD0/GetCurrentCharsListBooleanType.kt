/*
 * A Gson TypeToken that keeps Boolean as the target type for deserialisation.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

class GetCurrentCharsListBooleanType : TypeToken<Boolean>() {
}
