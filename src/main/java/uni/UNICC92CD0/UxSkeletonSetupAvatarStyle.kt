/*
 * Builds the avatar's inline style map from the props on each call. Width, height and the top
 * margin from spacing all pass through addUnit, and background is copied unchanged. A shape of
 * "square" gets a fixed radius of addUnit(5). Any other shape uses the avatar width as the radius.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf

internal class GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonSetupAvatarStyle(
    private val __props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
    ) : () -> Map<String, Any?> {

    override operator fun invoke (): Map<String, Any?> {
        return utsMapOf("width" to `$ux`.util.addUnit(__props.avatarWidth), "height" to `$ux`.util.addUnit(__props.avatarHeight), "border-radius" to if (__props.shape == "square") {
            `$ux`.util.addUnit(5)
        } else {
            `$ux`.util.addUnit(__props.avatarWidth)
        }, "margin-top" to `$ux`.util.addUnit(__props.spacing), "background-color" to __props.background)
    }
}
