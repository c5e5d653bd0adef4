/*
 * Returns the modelValue prop, read fresh on every call.
 */
package uni.UNICC92CD0

internal class ModelValue (private val props: GenUniModulesUxFrameComponentsUxRadioUxRadio): () -> String {
    override fun invoke(): String {
        return props.modelValue
    }
}
