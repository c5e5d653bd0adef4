/*
 * Reads gpt4Times from userInfoState on every call; the result may be null.
 */
package uni.UNICC92CD0

internal val Gpt4TimesProvider = object : Function0<Number?> {
    override fun invoke(): Number? {
        return userInfoState.gpt4Times
    }
}
