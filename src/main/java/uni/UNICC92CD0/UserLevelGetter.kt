/*
 * Returns the userLevel value currently held in userInfoState.
 */
package uni.UNICC92CD0

object UserLevelGetter: Function0<Number?> {
    override fun invoke(): Number? {
        return userInfoState.userLevel
    }
}
