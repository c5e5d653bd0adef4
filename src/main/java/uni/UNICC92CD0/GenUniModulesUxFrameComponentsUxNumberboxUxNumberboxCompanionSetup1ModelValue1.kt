/*
 * Returns the modelValue prop on each call, which gives a getter for the bound number.
 */
package uni.UNICC92CD0

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1ModelValue1 (
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox
): Function0<Number> {
    override fun invoke(): Number {
        return this.props.modelValue
    }
}
