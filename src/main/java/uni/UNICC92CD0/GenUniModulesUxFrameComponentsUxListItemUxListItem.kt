/*
 * Declares a list row component that renders a native list-item element with the fixed class
 * ux-list-item, passes its numeric type prop on to that element and fills it with the default
 * slot. The companion object holds the setup render function together with the static options
 * (props, styles, emits, injects, child components) kept alongside the class registered at the
 * bottom. The styles value is built lazily from styles0, so the style table is normalized only
 * once.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("USELESS_CAST", "UNUSED_VARIABLE")
open class GenUniModulesUxFrameComponentsUxListItemUxListItem constructor(__ins: ComponentInternalInstance) : VueComponent(__ins) {

    companion object {
        var setup: (GenUniModulesUxFrameComponentsUxListItemUxListItem) -> Any = fun(__props: GenUniModulesUxFrameComponentsUxListItemUxListItem): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxListItemUxListItem
            __ins.renderCache

            // The lambda is the render function. Patch flag 8 with the list ["type"] marks type as
            // the only dynamic prop, so updates compare only that attribute and the class stays
            // static.
            val __returned__ = { 
                createElementVNode("list-item", utsMapOf(
                    "type" to _ctx.type,
                    "class" to "ux-list-item"
                ), utsArrayOf(
                    renderSlot(_ctx.`$slots`, "default")
                ), 8, utsArrayOf(
                    "type"
                ))
            }


            return __returned__
        }
        var name = "ux-list-item"
        /**
         * styles0 is a getter that builds a new map on every read, so lazy makes sure the
         * normalization runs a single time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        /**
         * type is declared as a Number with default 0, and propsNeedCastKeys lists it so its
         * incoming value is cast to that type.
         */
        var props = normalizePropsOptions(utsMapOf("type" to utsMapOf("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "type"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "ux-list-item" to padStyleMapOf(utsMapOf("marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0))
                )
            }
    }
    /**
     * Reads go through the $props delegate, so type is the parent's value or, if none is given,
     * the default 0.
     */
    open var type: Number by `$props`
}

val GenUniModulesUxFrameComponentsUxListItemUxListItemClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxListItemUxListItem::class.java)
