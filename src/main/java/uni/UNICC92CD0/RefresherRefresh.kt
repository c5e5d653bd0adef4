/*
 * Wraps the refresh handler as a function object that forwards each refresher event to
 * genRefresherRefreshFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class RefresherRefresh(private val refresherState: Ref<Number>, private val instance: ComponentInternalInstance): (res: UniRefresherEvent) -> Unit {
    override fun invoke(res: UniRefresherEvent) {
        // The state ref, instance and event are passed in that order.
        genRefresherRefreshFn(refresherState, instance, res)
    }
}
