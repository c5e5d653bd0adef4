/*
 * Returns useForegroundColor's result for white and auto, cast to String.
 */
package uni.UNICC92CD0

object BackgroundColorProvider : () -> String {
    override fun invoke(): String {
        return useForegroundColor("#ffffff", "auto") as String
    }
}
