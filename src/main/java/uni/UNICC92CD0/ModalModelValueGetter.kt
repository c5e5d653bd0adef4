/*
 * Reads the boolean modelValue prop again on each call rather than caching it.
 */
package uni.UNICC92CD0

internal class ModalModelValueGetter (private val props: GenUniModulesUxFrameComponentsUxModalUxModal) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.props.modelValue
    }
}
