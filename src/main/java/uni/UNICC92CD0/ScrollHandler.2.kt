/*
 * Forwards each scroll event to genScrollFn together with the scrollY ref, the list props,
 * uxBacktopRef and the instance captured at construction.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class ScrollHandler(private val scrollY: Ref<Number>, private val props: GenUniModulesUxFrameComponentsUxListUxList, private val uxBacktopRef: Ref<GenUniModulesUxFrameComponentsUxBacktopUxBacktop>, private val instance: ComponentInternalInstance): (UniScrollEvent) -> Unit {
    override fun invoke(event: UniScrollEvent) {
        // The event is always passed last.
        genScrollFn(scrollY, props, uxBacktopRef, instance, event)
    }
}
