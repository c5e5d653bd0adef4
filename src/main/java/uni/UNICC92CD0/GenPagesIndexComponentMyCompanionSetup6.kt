/*
 * Calls jumpAgreement with the fixed value 1; the sibling callback passes 0.
 */
package uni.UNICC92CD0

internal class GenPagesIndexComponentMyCompanionSetup6(
    private val jumpAgreement: (Number) -> Unit
) : () -> Unit {
    override fun invoke() {
        return jumpAgreement(1)
    }
}
