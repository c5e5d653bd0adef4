/*
 * Response with a required code and msg and an optional data payload.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserResult (
	@JsonNotNull
	open var code: Number,
	open var data: UserStateType? = null,
	@JsonNotNull
	open var msg: String
) : UTSObject()
