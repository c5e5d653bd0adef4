/*
 * A no-argument callback that just calls showDoc and adds nothing.
 */
package uni.UNICC92CD0

internal class GenPagesIndexComponentMyCompanionSetup5(
    private val showDoc: () -> Unit
) : () -> Unit {
    override fun invoke() {
        return showDoc()
    }
}
