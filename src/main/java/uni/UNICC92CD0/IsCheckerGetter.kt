/*
 * Comparing with true turns a null isChecker into false.
 */
package uni.UNICC92CD0

val IsCheckerGetter: () -> Boolean = fun(): Boolean {
	return userInfoState.isChecker == true
}
