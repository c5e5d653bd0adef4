/*
 * Returns the tokens value currently held in userInfoState.
 */
package uni.UNICC92CD0

object TokensGetter: Function0<Number?> {
    override fun invoke(): Number? {
        return userInfoState.tokens
    }
}
