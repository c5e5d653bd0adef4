/*
 * Getter that reads endTime from the shared userInfoState each time it is invoked.
 */
package uni.UNICC92CD0

object SetupEndTime : Function0<Number> {
    override fun invoke(): Number {
        return userInfoState.endTime
    }
}
