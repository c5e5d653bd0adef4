/*
 * Alias for a Gson type token that decodes JSON into a Session.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

typealias ParseSessionToken = TypeToken<Session>
