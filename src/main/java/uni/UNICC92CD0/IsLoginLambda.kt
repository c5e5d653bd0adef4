/*
 * Getter that returns the isLogin flag of state1.
 */
package uni.UNICC92CD0

internal object IsLoginLambda : Function0<Boolean> {
    override fun invoke(): Boolean {
        return state1.isLogin
    }
}
