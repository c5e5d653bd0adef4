/*
 * Reports the login flag from the shared state1, read again on each call.
 */
package uni.UNICC92CD0

internal object LoginState: () -> Boolean {
    override fun invoke(): Boolean {
        return state1.isLogin;
    }
}
