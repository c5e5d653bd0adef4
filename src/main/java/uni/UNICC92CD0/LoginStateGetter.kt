/*
 * Reads the isLogin flag from the shared state1 object on each call.
 */
package uni.UNICC92CD0

val LoginStateGetter: () -> Boolean = fun(): Boolean {
	return state1.isLogin
}
