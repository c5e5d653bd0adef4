package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.vue.ref

/**
 * ux-backtop: a back-to-top button shown once its list calls setShow(true) (scrolled far enough);
 * it shows its default slot and a tap emits "click" (the list then scrolls to the top).
 */
open class GenUniModulesUxFrameComponentsUxBacktopUxBacktop(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        var name = "ux-backtop"
        var props: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (__props: GenUniModulesUxFrameComponentsUxBacktopUxBacktop) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            val show = ref(false)
            ins.expose(utsMapOf("setShow" to fun(v: Boolean) { show.value = v }))
            return fun(): Any? {
                if (!show.value) return createCommentVNode("v-if", true)
                return createElementVNode("view", utsMapOf("class" to "ux-backtop", "onClick" to fun() { ins.emit("click") }), utsArrayOf(renderSlot(__props.`$slots`, "default")))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxBacktopUxBacktopClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxBacktopUxBacktop::class.java)
