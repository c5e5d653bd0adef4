/*
 * Wraps the platform rich-text element as a Vue component. Setup builds a computed value that
 * picks between the html and nodes props, and returns a render function that creates one rich-text
 * vnode. The element's item-click events are re-emitted as this component's click event. Prop
 * types and defaults are declared in the companion.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniRichTextItemClickEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesUxFrameComponentsUxRichtextUxRichtext: VueComponent {
    constructor(__ins:ComponentInternalInstance):super(__ins){
    }
    open var nodes:UTSArray<UTSJSONObject> by `$props`
    open var html:String by `$props`
    open var selectable:Boolean by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenUniModulesUxFrameComponentsUxRichtextUxRichtext): Any {
            var __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxRichtextUxRichtext
            var __renderCache = __ins.renderCache
            // Rendered content: the html string when set, otherwise the node list
            val renderData = computed<Any>(fun(): Any {
                // Only an exactly empty string counts as unset. With no html prop, the nodes array
                // is rendered, and it defaults to empty. A value such as " " still wins over nodes
                // and is passed through unchanged.
                return if (__props.html == "") {
                    __props.nodes
                } else {
                    __props.html
                }
            })
            // Passes the platform item-click event object through unchanged as "click", the one
            // event listed in emits.
            fun click(event: UniRichTextItemClickEvent) {
                __ins.emit("click", event)
            }
            val __returned__ = fun(): Any? {
                // unref unwraps the computed value, so the element receives the current string or
                // array. The trailing list names "nodes" as the prop to compare when the vnode is
                // patched.
                return createElementVNode("rich-text", utsMapOf("class" to "ux-richtext", "nodes" to unref(renderData), "onItemclick" to ::click), null as Array<Any>?, 40, utsArrayOf(
                    "nodes"
                ))
            }
            return __returned__
        }
        var name = "ux-richtext"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        /**
         * The default for nodes is a factory function, so each instance gets its own empty array
         * instead of sharing one.
         */
        var props = normalizePropsOptions(utsMapOf("nodes" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return utsArrayOf()
        }
        ), "html" to utsMapOf("type" to "String", "default" to ""), "selectable" to utsMapOf("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = utsArrayOf(
            "nodes",
            "html",
            "selectable"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenUniModulesUxFrameComponentsUxRichtextUxRichtextClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxRichtextUxRichtext::class.java)
