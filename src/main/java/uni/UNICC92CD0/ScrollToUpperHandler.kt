/*
 * Scroll-to-upper callback that binds only the component instance and forwards each event to
 * genScrolltoupperFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class ScrollToUpperHandler(private val instance: ComponentInternalInstance): (event: UniScrollToUpperEvent) -> Unit {
    override fun invoke(event: UniScrollToUpperEvent) {
        genScrolltoupperFn(instance, event)
    }
}
