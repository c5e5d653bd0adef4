/*
 * Holds the _id from state1's userInfo, read once at construction. It is null if either is absent.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

class LoginUserData : UTSJSONObject() {
    var userId: Any?
    
    init {
        userId = state1?.userInfo?.get("_id")
    }
}
