/*
 * Turns the props and the first timer ref into a one-argument element callback. Each element
 * passed in is forwarded, together with both captured values, to the companion's
 * invoke$gen_alpha_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonSetupGenAlphaCallback(
    private val __props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
    private val timer1: Ref<Number>,
    ) : (UniElement) -> Unit {

    override operator fun invoke (el : UniElement ) {
        `GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton$Companion$setup$1`.`invoke$gen_alpha_fn`(__props, timer1,el )
    }
}
