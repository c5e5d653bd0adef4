/*
 * Gson type token capturing Session as a runtime generic type.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

open class SessionTypeToken: TypeToken<Session>() {}
