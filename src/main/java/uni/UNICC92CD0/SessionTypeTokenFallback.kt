/*
 * Another Gson type token for Session, the same shape as SessionTypeToken.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

open class SessionTypeTokenFallback: TypeToken<Session>() {}
