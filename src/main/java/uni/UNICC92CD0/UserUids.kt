// Missing from the first commit: one entry of godboatUsers.getUserUids() ({id, nickname}), as the invite page reads it.
package uni.UNICC92CD0

import io.dcloud.uts.UTSObject

open class UserUids(var id: String, var nickname: String? = null) : UTSObject()
