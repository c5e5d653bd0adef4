/*
 * Binds the component instance to genScrollendFn, giving a one-argument callback for scroll-end
 * events.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class ScrollEndHandler(private val instance: ComponentInternalInstance): (event: UniScrollEvent) -> Unit {
    override fun invoke(event: UniScrollEvent) {
        genScrollendFn(instance, event)
    }
}
