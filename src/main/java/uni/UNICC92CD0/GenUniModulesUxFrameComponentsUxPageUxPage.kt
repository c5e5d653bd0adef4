package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-page: the page frame of the ux kit. Callers only fill its default slot, which it shows in a
 * full-size view.
 */
open class GenUniModulesUxFrameComponentsUxPageUxPage(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        var name = "ux-page"
        /**
         * There are no props and no events, so a ux-page is configured only through what goes into
         * its slot.
         */
        var props: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var setup: (__props: GenUniModulesUxFrameComponentsUxPageUxPage) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                // If no default slot is passed, the frame view renders empty.
                return createElementVNode("view", utsMapOf("class" to "ux-page"), utsArrayOf(renderSlot(__props.`$slots`, "default")))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxPageUxPageClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxPageUxPage::class.java)
