/*
 * Reports the radio's checked state straight from its prop and ignores parent data.
 */
package uni.UNICC92CD0

internal class CheckedProvider (
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        return this.`$props`.checked
    }
}
