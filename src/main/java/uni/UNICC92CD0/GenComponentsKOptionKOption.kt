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

/** k-option: one option of k-select, showing "label" (its "value" is the caller's); a tap emits "click". */
open class GenComponentsKOptionKOption(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var value: String by `$props`
    open var label: String by `$props`
    companion object {
        var name = "k-option"
        var props = normalizePropsOptions(utsMapOf("value" to utsMapOf("type" to "String", "default" to ""), "label" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys = utsArrayOf("value", "label")
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        var setup: (__props: GenComponentsKOptionKOption) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "k-option", "onClick" to fun() { ins.emit("click") }), utsArrayOf(createElementVNode("text", utsMapOf("class" to "k-option__label"), __props.label)))
            }
        }
    }
}

val GenComponentsKOptionKOptionClass = CreateVueComponent(GenComponentsKOptionKOption::class.java)
