/*
 * Reads the nickname entry from the shared user info on each call.
 */
package uni.UNICC92CD0

import kotlin.jvm.functions.Function0

object NameGetter: Function0<Any?> {
	override fun invoke(): Any? {
		return state1.userInfo["nickname"]
	}
}
