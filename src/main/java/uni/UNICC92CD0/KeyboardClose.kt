/*
 * Takes no arguments; each call passes the captured drawer ref and component instance to
 * KeyboardSetup.genCloseFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class KeyboardClose (private val uxDrawerRef: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer>,private val instance: ComponentInternalInstance): () -> Unit {
    override fun invoke() {
        KeyboardSetup.genCloseFn(uxDrawerRef, instance);
    }
}
