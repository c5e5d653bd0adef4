/*
 * Gson type token for String; its raw type name is passed to the request listener.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

class ModelsRawTypeToken: TypeToken<String>() {
}
