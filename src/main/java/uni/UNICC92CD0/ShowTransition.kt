package uni.UNICC92CD0

/**
 * Reads props.show again on every call, so it returns the current value and not one fixed at
 * construction.
 */
internal class ShowTransition(
    private val props: GenUniModulesUxFrameComponentsUxTransitionUxTransition
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return props.show
    }
}
