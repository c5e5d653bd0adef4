/*
 * Subclass of Gson's TypeToken that fixes the captured type to String.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

class RequestTypeTokenOne: TypeToken<String> () {}
