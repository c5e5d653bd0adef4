/*
 * Exposes the value prop as a zero-argument function that returns it unchanged.
 */
package uni.UNICC92CD0

class UxInputValue(private val props: GenUniModulesUxFrameComponentsUxInputUxInput): Function0<String> {
    override fun invoke(): String {
        return props.value
    }
}
