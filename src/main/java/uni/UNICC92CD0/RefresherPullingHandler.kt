/*
 * Function object for refresher-pulling events: each event goes, with the bound refresher state
 * ref, list props and instance, to gen_refresherpulling_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class RefresherPullingHandler(val refresherState: Ref<Number>, val props: GenUniModulesUxFrameComponentsUxListUxList, val instance: ComponentInternalInstance?) : (event: UniRefresherEvent) -> Unit {
    override fun invoke(event: UniRefresherEvent) {
        gen_refresherpulling_fn(refresherState, props, instance, event)
    }
}
