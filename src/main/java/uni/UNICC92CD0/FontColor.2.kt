/*
 * Returns the result of useFontColor, with both colour arguments passed as empty strings.
 */
package uni.UNICC92CD0

open class FontColor: ()-> String {
    override fun invoke(): String {
        return useFontColor("", "")
    }
}
