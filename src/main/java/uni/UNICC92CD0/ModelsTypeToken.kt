/*
 * Gson type token for String that supplies the response type to the listener.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

class ModelsTypeToken: TypeToken<String>() {
}
