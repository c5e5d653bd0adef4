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

/** ux-placeholder: an empty spacer standing in for the status bar ("statusbar") or the tab bar ("tabbar"). */
open class GenUniModulesUxFrameComponentsUxPlaceholderUxPlaceholder(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    /**
     * Both flags default to false, which leaves only the plain "ux-placeholder" class.
     */
    open var statusbar: Boolean by `$props`
    open var tabbar: Boolean by `$props`
    companion object {
        var name = "ux-placeholder"
        var props = normalizePropsOptions(utsMapOf("statusbar" to utsMapOf("type" to "Boolean", "default" to false), "tabbar" to utsMapOf("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = utsArrayOf("statusbar", "tabbar")
        var emits: Map<String, Any?> = utsMapOf()
        var setup: (__props: GenUniModulesUxFrameComponentsUxPlaceholderUxPlaceholder) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                // statusbar is checked first, so with both flags true only the statusbar modifier
                // is applied and tabbar is ignored.
                return createElementVNode("view", utsMapOf("class" to (if (__props.statusbar) "ux-placeholder ux-placeholder--statusbar" else if (__props.tabbar) "ux-placeholder ux-placeholder--tabbar" else "ux-placeholder")))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxPlaceholderUxPlaceholderClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxPlaceholderUxPlaceholder::class.java)
