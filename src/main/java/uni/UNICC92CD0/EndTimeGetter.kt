/*
 * Getter returning the endTime field of the shared userInfoState, which may be null.
 */
package uni.UNICC92CD0

internal class EndTimeGetter : () -> Number? {
    override fun invoke(): Number? {
        return userInfoState.endTime
    }
}
