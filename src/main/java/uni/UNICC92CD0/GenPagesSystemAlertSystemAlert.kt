/*
 * Builds a page whose setup function creates reactive state, schedules a fill of the select
 * options, and returns the render function. onReady waits for the page to be ready, then starts a
 * 300 ms timer that replaces the options array with three entries. The render output is a fragment
 * holding a nav-bar component, titled with the string literal given here, and a padded view.
 * Page-level metadata such as styles, props and emits sits on the companion object.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesSystemAlertSystemAlert : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance; the refs live in this closure, and the returned lambda is
         * the render function called on each re-render.
         */
        var setup: (__props: GenPagesSystemAlertSystemAlert) -> Any? = fun(__props): Any? {
            // Valid only while setup is running; the !! throws if no instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSystemAlertSystemAlert
            val _cache = __ins.renderCache
            val text = ref("空")
            val visibility = ref("hidden")
            val current = ref<Any?>(null)
            val options = ref(UTSArray<SelectOptions1>())
            // Share action; currently does nothing.
            fun gen_shareFile_fn() {
            }
            val shareFile = ::gen_shareFile_fn
            // Fill the select options shortly after the page is ready.
            onReady(fun() {
                setTimeout(fun() {
                    // Assigning .value replaces the whole array, so the options stay empty until
                    // about 300 ms after ready.
                    options.value = utsArrayOf(
                        SelectOptions1("选项1", "黄金糕"),
                        SelectOptions1("选项2", "双皮奶"),
                        SelectOptions1("选项3", "蚵仔煎")
                    )
                }, 300)
            })
            return fun(): Any? {
                val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass)
                // Flag 64 marks a stable fragment, and the view's flag 4 marks its style as the
                // part to patch.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_nav_bar, utsMapOf("title" to "系统公告")),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "30rpx"))), null, 4)
                ), 64)
            }
        }
        /**
         * Computed once on first access, from the app-wide styles only.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(UTSArray(), utsArrayOf(
                GenApp.styles
            ))
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenPagesSystemAlertSystemAlertClass = CreateVueComponent(GenPagesSystemAlertSystemAlert::class.java)
