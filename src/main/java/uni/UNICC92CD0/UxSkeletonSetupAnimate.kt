/*
 * Reads the animate value from the captured props on every call, so the result can be null.
 */
package uni.UNICC92CD0

internal class GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonSetupAnimate(
    private val __props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
    ) : () -> Boolean? {

    override operator fun invoke (): Boolean? {
        return __props.animate
    }
}
