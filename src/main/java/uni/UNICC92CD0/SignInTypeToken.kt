/*
 * A Gson TypeToken subclass that keeps UTSJSONObject as its type argument at runtime.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class SignInTypeToken : TypeToken<UTSJSONObject>()
