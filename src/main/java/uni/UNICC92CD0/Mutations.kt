/*
 * Holds one callback, updateUserInfo, which takes a user-info JSON object that may be null.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class Mutations(var updateUserInfo: (userInfo: UTSJSONObject?) -> Unit) : UTSObject()
