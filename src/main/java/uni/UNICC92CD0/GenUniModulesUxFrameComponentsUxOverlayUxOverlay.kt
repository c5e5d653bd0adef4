package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/** ux-overlay: while "show" is on, a mask over the page (at "zIndex", with "opacity"); tapping it emits "close". */
open class GenUniModulesUxFrameComponentsUxOverlayUxOverlay(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var show: Boolean by `$props`
    open var showBlur: Boolean by `$props`
    open var blurRadius: Number by `$props`
    open var blurColor: String by `$props`
    open var zIndex: Number by `$props`
    open var opacity: Number by `$props`
    companion object {
        var name = "ux-overlay"
        var props = normalizePropsOptions(utsMapOf("show" to utsMapOf("type" to "Boolean", "default" to false), "showBlur" to utsMapOf("type" to "Boolean", "default" to false), "blurRadius" to utsMapOf("type" to "Number", "default" to 10), "blurColor" to utsMapOf("type" to "String", "default" to ""), "zIndex" to utsMapOf("type" to "Number", "default" to 10000), "opacity" to utsMapOf("type" to "Number", "default" to 0.6)))
        var propsNeedCastKeys = utsArrayOf("show", "showBlur", "blurRadius", "blurColor", "zIndex", "opacity")
        var emits: Map<String, Any?> = utsMapOf("close" to null)
        var setup: (__props: GenUniModulesUxFrameComponentsUxOverlayUxOverlay) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            return fun(): Any? {
                if (!__props.show) return createCommentVNode("v-if", true)
                return createElementVNode("view", utsMapOf("class" to "ux-overlay", "style" to normalizeStyle(utsMapOf("z-index" to __props.zIndex, "opacity" to __props.opacity)), "onClick" to fun() { ins.emit("close") }))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxOverlayUxOverlayClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxOverlayUxOverlay::class.java)
