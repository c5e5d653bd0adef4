/*
 * Function object for refresher-abort events: each event goes, with the bound instance and
 * refresher state ref, to gen_refresherabort_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class RefresherAbortHandler(val instance: ComponentInternalInstance?, val refresherState: Ref<Number>) : (event: UniRefresherEvent) -> Unit {
    override fun invoke(event: UniRefresherEvent) {
        gen_refresherabort_fn(instance, refresherState, event)
    }
}
