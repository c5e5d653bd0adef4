/*
 * String-to-string callable passing the shift ref, the props and the text to the companion's
 * upper-case function.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class ToUpperFunction(
    private val isShift: Ref<Boolean>,
    private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard
) : (String) -> String {
    override fun invoke(text: String): String {
        return GenUniModulesUxFrameComponentsUxKeyboardUxKeyboardCompanionSetup1.invokeGenToUpperFn(isShift, props, text)
    }
}
