/*
 * A no-argument callback that just calls popupShow and adds nothing.
 */
package uni.UNICC92CD0

internal class GenPagesIndexComponentMyCompanionSetup3(
    private val popupShow: () -> Unit
) : () -> Unit {
    override fun invoke() {
        return popupShow()
    }
}
