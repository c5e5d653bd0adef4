/*
 * Returns userInfoState.startTime, or 0 when it is null.
 */
package uni.UNICC92CD0

internal object StartTime : Function0<Number> {
    override fun invoke(): Number {
        return if (userInfoState.startTime == null) {
            0
        } else {
            userInfoState.startTime!!
        }
    }
}
