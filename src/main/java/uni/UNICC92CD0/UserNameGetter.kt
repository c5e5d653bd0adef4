/*
 * Returns the untyped nickname entry from state1.userInfo, read fresh on each call.
 */
package uni.UNICC92CD0

val UserNameGetter: () -> Any? = fun(): Any? {
	return state1.userInfo.get("nickname");
}
