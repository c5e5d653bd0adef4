/*
 * Returns useFontColor applied to the props color and darkColor, worked out afresh on each
 * invocation.
 */
package uni.UNICC92CD0

class KeyboardBtnTextColor (private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard): () -> String {
    override fun invoke(): String {
        return useFontColor(props.color, props.darkColor);
    }
}
