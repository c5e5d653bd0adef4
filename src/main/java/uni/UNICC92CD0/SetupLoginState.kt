/*
 * Getter that reports the isLogin flag from shared state1 on each call.
 */
package uni.UNICC92CD0

object SetupLoginState : Function0<Boolean> {
    override fun invoke(): Boolean {
        return state1.isLogin
    }
}
