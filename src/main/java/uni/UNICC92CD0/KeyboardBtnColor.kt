/*
 * Returns useFontColor applied to the props btnColor and btnDarkColor, worked out afresh on each
 * invocation.
 */
package uni.UNICC92CD0

class KeyboardBtnColor (private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard): () -> String {
    override fun invoke(): String {
        return useFontColor(props.btnColor, props.btnDarkColor);
    }
}
