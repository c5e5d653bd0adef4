/*
 * Renders a centered row that shows one of three children, chosen from two required Boolean props.
 * The typed properties read and write those props through the component's `$props` map. Setup
 * takes the current instance's proxy and returns a render closure, so each render reads the props
 * again. The companion object holds the static options (styles, props schema, cast keys), and the
 * top-level value wraps the class so it can be resolved like the child components used here.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLoadingMoreLoadingMore : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Both delegates point at the same `$props` map, and the getter casts what is stored there, so
     * an absent or non-Boolean value makes the cast throw. Declaring the props as required is what
     * keeps them present.
     */
    private val loadingDelegate: Map<String, Any?> = `$props`
    open var loading: Boolean
        get() {
            return loadingDelegate.get("loading") as Boolean
        }
        set(value) {
            loadingDelegate.set("loading", value)
        }
    private val isEndedDelegate: Map<String, Any?> = `$props`
    open var isEnded: Boolean
        get() {
            return isEndedDelegate.get("isEnded") as Boolean
        }
        set(value) {
            isEndedDelegate.set("isEnded", value)
        }
    companion object {
        var setup: (__props: GenComponentsLoadingMoreLoadingMore) -> Any? = fun(__props: GenComponentsLoadingMoreLoadingMore): Any? {
            // The non-null assertion means setup must run while a component instance is current;
            // called anywhere else, it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsLoadingMoreLoadingMore
            __ins.renderCache
            // Render function: a spinner while loading, an end marker once finished, otherwise a hint text
            return fun(): Any? {
                val _component_ux_loadmore = resolveEasyComponent("ux-loadmore", GenUniModulesUxFrameComponentsUxLoadmoreUxLoadmoreClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenUniModulesUxFrameComponentsUxTextUxTextClass)
                return createElementVNode("view", utsMapOf("class" to "loading-box"), utsArrayOf(
                    if (isTrue(_ctx.loading)) {
                        createVNode(_component_ux_loadmore, utsMapOf("key" to 0, "state" to 1))
                    } else if (isTrue(_ctx.isEnded)) {
                        createVNode(_component_ux_loadmore, utsMapOf("key" to 1, "state" to 2))
                    } else {
                        createVNode(_component_ux_text, utsMapOf("key" to 2, "text" to "上拉加载更多"))
                    }
                ))
            }
        }
        /**
         * The lazy delegate normalizes the styles once, on first access. styles0 builds a new map
         * every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("loading-box" to padStyleMapOf(utsMapOf("width" to "100%", "paddingTop" to "10rpx", "paddingRight" to "34rpx", "paddingBottom" to "10rpx", "paddingLeft" to 0, "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "transform" to "translateX(18rpx)")), "loading-text" to padStyleMapOf(utsMapOf("color" to "#CCCCCC", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("loading" to utsMapOf("type" to "Boolean", "required" to true), "isEnded" to utsMapOf("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "loading",
            "isEnded"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenComponentsLoadingMoreLoadingMoreClass = CreateVueComponent(GenComponentsLoadingMoreLoadingMore::class.java)
