/*
 * Produces a color string by passing the props background and backgroundDark to useForegroundColor
 * on every call.
 */
package uni.UNICC92CD0

class KeyboardBackgroundColor (private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard): () -> String {
    override fun invoke(): String {
        return useForegroundColor(props.background, props.backgroundDark);
    }
}
