/*
 * Click handler that opens a drawer component through its open method and stops the pointer event
 * from bubbling further.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref

class GenPagesMyMySetupOpenSettings(private val left: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>) : Function1<UniPointerEvent, Unit> {
    override fun invoke(e: UniPointerEvent) {
        // If the drawer ref is not bound, nothing opens, but the event is still stopped.
        left.value?.`$callMethod`("open")
        e.stopPropagation()
    }
}
