package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-icon: one icon of the kit's icon font, named by "type" (or "name"). The glyph itself is not
 * drawn: the element carries the icon name in its "icon" attribute, with the colour and size the
 * caller passed; a tap emits "click".
 */
open class GenUniModulesUxFrameComponentsUxIconUxIcon(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var type: String by `$props`
    open var name: String by `$props`
    open var size: Any? by `$props`
    open var color: String by `$props`
    open var customFont: String by `$props`
    open var customFamily: String by `$props`
    open var xstyle: Any? by `$props`
    companion object {
        var name = "ux-icon"
        var props = normalizePropsOptions(utsMapOf("type" to utsMapOf("type" to "String", "default" to ""), "name" to utsMapOf("type" to "String", "default" to ""), "size" to utsMapOf("default" to 16), "color" to utsMapOf("type" to "String", "default" to ""), "customFont" to utsMapOf("type" to "String", "default" to ""), "customFamily" to utsMapOf("type" to "String", "default" to ""), "xstyle" to utsMapOf("type" to "Array", "default" to fun(): Any = utsArrayOf<Any>())))
        var propsNeedCastKeys = utsArrayOf("type", "name", "size", "color", "customFont", "customFamily", "xstyle")
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (__props: GenUniModulesUxFrameComponentsUxIconUxIcon) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            return fun(): Any? {
                val style = utsMapOf<String, Any?>("font-size" to __props.size)
                if (__props.color != "") style["color"] = __props.color
                return createElementVNode("text", utsMapOf("class" to "ux-icon", "icon" to (if (__props.type != "") __props.type else __props.name), "style" to normalizeStyle(utsArrayOf(style, __props.xstyle)), "onClick" to fun() { ins.emit("click") }))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxIconUxIconClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxIconUxIcon::class.java)
