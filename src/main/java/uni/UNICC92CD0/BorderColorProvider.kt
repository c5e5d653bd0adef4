/*
 * Returns useBorderColor's result for two empty arguments, cast to String.
 */
package uni.UNICC92CD0

object BorderColorProvider : () -> String {
    override fun invoke(): String {
        return useBorderColor.invoke("", "") as String
    }
}
