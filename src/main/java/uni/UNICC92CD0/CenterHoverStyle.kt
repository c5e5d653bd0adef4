/*
 * Returns a fixed inline style string that sets a grey background colour.
 */
package uni.UNICC92CD0

open class CenterHoverStyle: ()-> String {
    override fun invoke (): String {
        return "background-color: #999999"
    }
}
