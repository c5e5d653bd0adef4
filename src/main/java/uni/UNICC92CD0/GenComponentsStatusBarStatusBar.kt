/*
 * Renders a translucent bar whose height matches the device's status bar. Setup reads the status
 * bar height from system info into a reactive ref, then returns a render closure that builds one
 * styled view from that ref. The companion object holds the component's options, all of which are
 * empty, and the class value at the end wraps the component for registration.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import io.dcloud.uts.utsMapOf

open class GenComponentsStatusBarStatusBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsStatusBarStatusBar) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy as GenComponentsStatusBarStatusBar
            val __renderer = instance.renderCache
            // Starts at 0 and is overwritten on the next line, so the first render already uses
            // the real height.
            val statusBarHeight = ref<Number>(0)
            statusBarHeight.value = uni_getSystemInfoSync().statusBarHeight
            // Render function: a translucent bar as tall as the system status bar
            return fun(): Any? {
                // For a height of 24, the style becomes "height:24px;...". Flag 4 is Vue's style
                // patch flag, so updates only re-patch the style.
                return createElementVNode("view", utsMapOf("style" to normalizeStyle("height:" + unref(statusBarHeight).toString(10) + "px;background-color:rgba(0,0,0,0.5);position:relative;z-index: 2;")), null, 4)
            }
        }
        /**
         * Built lazily from an empty array, so the component carries no stylesheet of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(UTSArray())
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * No props are declared, so the bar takes no input.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Wraps the class so that it can be registered and created as a component.
 */
val GenComponentsStatusBarStatusBarClass = CreateVueComponent(GenComponentsStatusBarStatusBar::class.java)
