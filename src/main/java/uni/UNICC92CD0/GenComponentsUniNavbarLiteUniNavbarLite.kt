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
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions

/** uni-navbar-lite: a title bar with a back button, "title" in the middle and the "right" slot at its end. */
open class GenComponentsUniNavbarLiteUniNavbarLite(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    /**
     * Defaults to "" when the caller gives no title.
     */
    open var title: String by `$props`
    companion object {
        var name = "uni-navbar-lite"
        var props = normalizePropsOptions(utsMapOf("title" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys = utsArrayOf("title")
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * setup returns the render function, which reads __props.title on every render, so a new
         * title shows without rebuilding setup.
         */
        var setup: (__props: GenComponentsUniNavbarLiteUniNavbarLite) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "uni-navbar-lite"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "uni-navbar-lite__back", "onClick" to fun() { uni_navigateBack(NavigateBackOptions(delta = 1)) })),
                    createElementVNode("text", utsMapOf("class" to "uni-navbar-lite__title"), __props.title),
                    createElementVNode("view", utsMapOf("class" to "uni-navbar-lite__right"), utsArrayOf(renderSlot(__props.`$slots`, "right")))
                ))
            }
        }
    }
}

val GenComponentsUniNavbarLiteUniNavbarLiteClass = CreateVueComponent(GenComponentsUniNavbarLiteUniNavbarLite::class.java)
