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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch

/**
 * ux-switch: an on/off switch showing "checked"; a tap (unless disabled) flips it and emits
 * "change" with a UxSwitchEvent holding the new state. A later change of "checked" resets it.
 */
open class GenUniModulesUxFrameComponentsUxSwitchUxSwitch(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var theme: String by `$props`
    open var checked: Boolean by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        var name = "ux-switch"
        var props = normalizePropsOptions(utsMapOf("theme" to utsMapOf("type" to "String", "default" to "primary"), "checked" to utsMapOf("type" to "Boolean", "default" to false), "disabled" to utsMapOf("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = utsArrayOf("theme", "checked", "disabled")
        var emits: Map<String, Any?> = utsMapOf("change" to null)
        var setup: (__props: GenUniModulesUxFrameComponentsUxSwitchUxSwitch) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            val value = ref(__props.checked)
            watch(fun(): Boolean { return __props.checked }, fun(v: Boolean) { value.value = v })
            val toggle = fun() {
                if (__props.disabled) return
                value.value = !value.value
                ins.emit("change", UxSwitchEvent(value.value))
            }
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to (if (value.value) "ux-switch ux-switch--checked" else "ux-switch"), "checked" to value.value, "onClick" to toggle))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxSwitchUxSwitchClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxSwitchUxSwitch::class.java)
