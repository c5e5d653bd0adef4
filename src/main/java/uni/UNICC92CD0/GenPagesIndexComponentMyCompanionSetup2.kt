/*
 * A no-argument callback that calls openAim with the fixed key "userinfo".
 */
package uni.UNICC92CD0

internal class GenPagesIndexComponentMyCompanionSetup2(
    private val openAim: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        return openAim("userinfo")
    }
}
