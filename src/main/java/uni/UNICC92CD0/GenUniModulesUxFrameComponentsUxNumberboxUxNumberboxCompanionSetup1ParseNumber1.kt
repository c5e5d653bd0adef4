/*
 * Turns a text value into a Number by passing it together with props to invokeGenParseNumberFn.
 */
package uni.UNICC92CD0

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1ParseNumber1 (
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox
): Function1<String, Number> {
    override fun invoke(value: String): Number {
        return invokeGenParseNumberFn(this.props, value)
    }
}
