/*
 * Exposes state1's login flag as a Boolean function that takes no arguments.
 */
package uni.UNICC92CD0

internal class IsLoggedIn : () -> Boolean {
    override operator fun invoke() = state1.isLogin
}
