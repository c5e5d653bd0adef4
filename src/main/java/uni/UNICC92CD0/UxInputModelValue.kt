/*
 * Exposes the modelValue prop as a zero-argument function that returns it unchanged.
 */
package uni.UNICC92CD0

class UxInputModelValue(private val props: GenUniModulesUxFrameComponentsUxInputUxInput): Function0<String> {
    override fun invoke(): String {
        return props.modelValue
    }
}
