/*
 * Binds one element, the props and the first timer ref into a no-argument function. Each later
 * call re-runs invoke$gen_alpha_fn on that same element.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonSetupGenAlphaRetry(
    private val el: UniElement,
    private val __props: GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton,
    private val timer1: Ref<Number>,
    ) : () -> Unit {

    override operator fun invoke (){
        `GenUniModulesUxFrameComponentsUxSkeletonUxSkeleton$Companion$setup$1`.`invoke$gen_alpha_fn`(__props, timer1,el )
    }
}
