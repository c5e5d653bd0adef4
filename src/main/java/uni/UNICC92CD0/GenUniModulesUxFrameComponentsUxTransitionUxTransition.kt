/*
 * Declares the ux-transition component: typed accessors over its props, the options the runtime
 * reads from the companion, and the class handle built by CreateVueComponent. Setup runs through
 * UxTransitionSetup, and styling comes from a lazily cached style map.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesUxFrameComponentsUxTransitionUxTransition : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each prop reads and writes through the `$props` map, so unset props take the defaults
     * declared in the props options below.
     */
    open var show: Boolean by `$props`
    open var mode: String by `$props`
    open var duration: Number by `$props`
    open var timingFunction: String by `$props`
    open var xstyle: UTSArray<Any> by `$props`
    companion object {
        var setup: (__props: GenUniModulesUxFrameComponentsUxTransitionUxTransition) -> Any? = UxTransitionSetup
        var name = "ux-transition"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Seven events are declared, each mapped to null, so no payload check is attached to any
         * of them.
         */
        var emits: Map<String, Any?> = utsMapOf("beforeEnter" to null, "enter" to null, "afterEnter" to null, "beforeLeave" to null, "leave" to null, "afterLeave" to null, "transitionend" to null)
        /**
         * The xstyle default is the XstyleDefault factory rather than one shared array, so each
         * instance gets its own empty array.
         */
        var props = normalizePropsOptions(utsMapOf("show" to utsMapOf("type" to "Boolean", "default" to false), "mode" to utsMapOf("type" to "String", "default" to "fade"), "duration" to utsMapOf("type" to "Number", "default" to 300), "timingFunction" to utsMapOf("type" to "String", "default" to "ease-out"), "xstyle" to utsMapOf("type" to "Array", "default" to XstyleDefault)))
        var propsNeedCastKeys = utsArrayOf(
            "show",
            "mode",
            "duration",
            "timingFunction",
            "xstyle"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * The lazy delegate evaluates styles0 only once, while styles0 itself builds a new map on
         * every access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            styles0
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The element starts absolutely positioned at opacity 0, and the transform class
                // together with the @TRANSITION entry makes opacity and transform the animated
                // properties.
                return utsMapOf("ux-transition-p" to padStyleMapOf(utsMapOf("position" to "relative", "width" to "100%", "height" to "100%")), "ux-transition" to padStyleMapOf(utsMapOf("position" to "absolute", "opacity" to 0)), "transform" to padStyleMapOf(utsMapOf("transitionProperty" to "opacity,transform")), "@TRANSITION" to utsMapOf("transform" to utsMapOf("property" to "opacity,transform")))
            }
    }
}

val GenUniModulesUxFrameComponentsUxTransitionUxTransitionClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxTransitionUxTransition::class.java)
