/*
 * Returns the content prop on each call, so callers always read its current value.
 */
package uni.UNICC92CD0

internal class ModalContentGetter (private val props: GenUniModulesUxFrameComponentsUxModalUxModal) : Function0<String> {
    override fun invoke(): String {
        return this.props.content
    }
}
