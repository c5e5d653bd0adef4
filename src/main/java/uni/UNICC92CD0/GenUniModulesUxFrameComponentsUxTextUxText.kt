package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/** ux-text: shows "text" (or, without it, its default slot) in the colour given; a tap emits "click". */
open class GenUniModulesUxFrameComponentsUxTextUxText(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var text: String by `$props`
    open var color: String by `$props`
    companion object {
        var name = "ux-text"
        var props = normalizePropsOptions(utsMapOf("text" to utsMapOf("type" to "String", "default" to ""), "color" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys = utsArrayOf("text", "color")
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (__props: GenUniModulesUxFrameComponentsUxTextUxText) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            return fun(): Any? {
                val attrs = utsMapOf<String, Any?>("class" to "ux-text", "style" to normalizeStyle(if (__props.color != "") utsMapOf("color" to __props.color) else null), "onClick" to fun() { ins.emit("click") })
                return if (__props.text != "") createElementVNode("text", attrs, __props.text) else createElementVNode("text", attrs, utsArrayOf(renderSlot(__props.`$slots`, "default")))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxTextUxTextClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxTextUxText::class.java)
