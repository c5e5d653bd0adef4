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
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.setTimeout

/**
 * ux-toast: a stack of short messages at "position". push(UxToastData) (called through a ref with
 * $callMethod) shows data.content, which goes away after data.time ms (default 2000).
 */
open class GenUniModulesUxFrameComponentsUxToastUxToast(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var position: String by `$props`
    companion object {
        var name = "ux-toast"
        var props = normalizePropsOptions(utsMapOf("position" to utsMapOf("type" to "String", "default" to "top")))
        var propsNeedCastKeys = utsArrayOf("position")
        var emits: Map<String, Any?> = utsMapOf()
        var setup: (__props: GenUniModulesUxFrameComponentsUxToastUxToast) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            val list = reactive(utsArrayOf<UxToastData>())
            val push = fun(data: UxToastData) {
                list.add(data)
                setTimeout({ list.remove(data) }, data.time ?: 2000)
            }
            ins.expose(utsMapOf("push" to push))
            return fun(): Any? {
                val items = UTSArray<Any?>()
                list.forEach { t -> items.add(createElementVNode("view", utsMapOf("key" to t.id, "class" to "ux-toast__item"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "ux-toast__content"), t.content)))) }
                return createElementVNode("view", utsMapOf("class" to "ux-toast ux-toast--" + __props.position), items)
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxToastUxToastClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxToastUxToast::class.java)
