/*
 * A no-argument callback that just calls makeCard and adds nothing.
 */
package uni.UNICC92CD0

internal class GenPagesIndexComponentMyCompanionSetup4(
    private val makeCard: () -> Unit
) : () -> Unit {
    override fun invoke() {
        return makeCard()
    }
}
