/*
 * Returns useCancelColor's result for an empty value and auto, cast to String.
 */
package uni.UNICC92CD0

object CancelColorProvider : () -> String {
    override fun invoke(): String {
        return useCancelColor.invoke("", "auto") as String
    }
}
