/*
 * Wraps gen_close_fn as a no-argument callback, passing the drawer ref and the component instance
 * on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class CloseHandler(
    private val uxDrawerRef: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>,
    private val instance: ComponentInternalInstance
) : () -> Unit {
    override fun invoke(): Unit {
        return gen_close_fn(uxDrawerRef, instance)
    }
}
