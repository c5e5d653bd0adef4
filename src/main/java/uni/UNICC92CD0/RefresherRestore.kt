/*
 * Forwards each refresher restore event to genRefresherRestoreFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class RefresherRestore(private val instance: ComponentInternalInstance, private val refresherState: Ref<Number>): (UniRefresherEvent) -> Unit {
    override fun invoke(e: UniRefresherEvent) {
        // The argument order differs from RefresherRefresh, because here the instance comes before
        // the state ref.
        genRefresherRestoreFn(instance, refresherState, e)
    }
}
