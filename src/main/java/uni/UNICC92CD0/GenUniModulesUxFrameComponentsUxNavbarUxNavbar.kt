package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-navbar: a title bar showing "title"; with "goback" (the default) it has a back button that
 * emits "goback" and leaves the page.
 */
open class GenUniModulesUxFrameComponentsUxNavbarUxNavbar(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var title: String by `$props`
    open var goback: Boolean by `$props`
    companion object {
        var name = "ux-navbar"
        var props = normalizePropsOptions(utsMapOf("title" to utsMapOf("type" to "String", "default" to ""), "goback" to utsMapOf("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = utsArrayOf("title", "goback")
        var emits: Map<String, Any?> = utsMapOf("goback" to null)
        var setup: (__props: GenUniModulesUxFrameComponentsUxNavbarUxNavbar) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            val back = fun() {
                ins.emit("goback")
                uni_navigateBack(NavigateBackOptions(delta = 1))
            }
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "ux-navbar"), utsArrayOf(
                    if (__props.goback) createElementVNode("view", utsMapOf("class" to "ux-navbar__back", "onClick" to back)) else createCommentVNode("v-if", true),
                    createElementVNode("text", utsMapOf("class" to "ux-navbar__title"), __props.title)
                ))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxNavbarUxNavbarClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxNavbarUxNavbar::class.java)
