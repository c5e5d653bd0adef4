/*
 * Getter that reads gpt4Times from the shared userInfoState on each call.
 */
package uni.UNICC92CD0

object SetupGpt4Times : Function0<Number> {
    override fun invoke(): Number {
        return userInfoState.gpt4Times
    }
}
