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

/**
 * uni-icons: one icon named by "type". The glyph itself is not drawn: the element carries the icon name
 * in its "icon" attribute, with the colour and size the caller passed; a tap emits "click".
 */
open class GenUniModulesUniIconsComponentsUniIconsUniIcons(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var type: String by `$props`
    open var size: Any? by `$props`
    open var color: String by `$props`
    companion object {
        var name = "uni-icons"
        var props = normalizePropsOptions(utsMapOf("type" to utsMapOf("type" to "String", "default" to ""), "size" to utsMapOf("default" to 24), "color" to utsMapOf("type" to "String", "default" to "#333333")))
        var propsNeedCastKeys = utsArrayOf("type", "size", "color")
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (__props: GenUniModulesUniIconsComponentsUniIconsUniIcons) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            return fun(): Any? {
                return createElementVNode("text", utsMapOf("class" to "uni-icons", "icon" to __props.type, "style" to normalizeStyle(utsMapOf("color" to __props.color, "font-size" to __props.size)), "onClick" to fun() { ins.emit("click") }))
            }
        }
    }
}

val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java)
