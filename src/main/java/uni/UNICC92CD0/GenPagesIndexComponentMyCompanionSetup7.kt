/*
 * Calls jumpAgreement with the fixed value 0; the sibling callback passes 1.
 */
package uni.UNICC92CD0

internal class GenPagesIndexComponentMyCompanionSetup7(
    private val jumpAgreement: (Number) -> Unit
) : () -> Unit {
    override fun invoke() {
        return jumpAgreement(0)
    }
}
