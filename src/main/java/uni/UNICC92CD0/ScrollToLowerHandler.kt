/*
 * Callback for reaching the lower end of the list, which forwards the event to genScrolltolowerFn
 * with the list props, the loadmoreState ref and the instance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class ScrollToLowerHandler(private val props: GenUniModulesUxFrameComponentsUxListUxList, private val loadmoreState: Ref<Number>, private val instance: ComponentInternalInstance): (event: UniScrollToLowerEvent) -> Unit {
    override fun invoke(event: UniScrollToLowerEvent) {
        genScrolltolowerFn(props, loadmoreState, instance, event)
    }
}
