/*
 * String-to-string callable that hands the props and each text to the companion's encrypt
 * function.
 */
package uni.UNICC92CD0

internal class ToEncryptFunction(
    private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard
) : (String) -> String {
    override fun invoke(text: String): String {
        return GenUniModulesUxFrameComponentsUxKeyboardUxKeyboardCompanionSetup1.invokeGenToEncryptFn(props, text)
    }
}
