/*
 * Reads textColor from theme_obj; a non-String value throws ClassCastException.
 */
package uni.UNICC92CD0

class TextColor: () -> String {
    override fun invoke(): String {
        return theme_obj["textColor"] as String
    }
}
