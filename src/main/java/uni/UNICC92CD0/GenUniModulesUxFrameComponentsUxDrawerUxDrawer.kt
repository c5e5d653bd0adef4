package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-drawer: a panel sliding in from "direction" over a mask, showing the "drawer" slot (or the
 * default slot). open()/close() (exposed, also reached as members or through $callMethod) show and
 * hide it, emitting open/close and change(isOpen); a tap on the mask closes it when maskClose is on;
 * disabled ignores both. The kit's drag gestures (touchable) and slide animation are not drawn here:
 * GenUniModulesUxFrameComponentsUxDrawerUxDrawerSetup holds them but needs a render and unit helpers
 * the first commit lacks.
 */
open class GenUniModulesUxFrameComponentsUxDrawerUxDrawer(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var direction: String by `$props`
    open var width: String by `$props`
    open var height: Any? by `$props`
    open var touchable: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var maskClose: Boolean by `$props`
    open var opacity: Number by `$props`
    open var border: Boolean by `$props`
    open var open: () -> Unit
        get() = unref(this.`$exposed`["open"]) as () -> Unit
        set(value) { this.`$exposed`["open"] = value }
    open var close: () -> Unit
        get() = unref(this.`$exposed`["close"]) as () -> Unit
        set(value) { this.`$exposed`["close"] = value }
    companion object {
        var name = "ux-drawer"
        var props = normalizePropsOptions(utsMapOf("direction" to utsMapOf("type" to "String", "default" to "left"), "width" to utsMapOf("type" to "String", "default" to ""), "height" to utsMapOf("default" to ""), "touchable" to utsMapOf("type" to "Boolean", "default" to true), "disabled" to utsMapOf("type" to "Boolean", "default" to false), "maskClose" to utsMapOf("type" to "Boolean", "default" to true), "opacity" to utsMapOf("type" to "Number", "default" to 0.6), "border" to utsMapOf("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = utsArrayOf("direction", "width", "height", "touchable", "disabled", "maskClose", "opacity", "border")
        var emits: Map<String, Any?> = utsMapOf("open" to null, "close" to null, "change" to null)
        var setup: (__props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val ins = __props.`$`
            val isOpen = ref(false)
            val open = fun() {
                if (__props.disabled || isOpen.value) return
                isOpen.value = true
                ins.emit("open"); ins.emit("change", true)
            }
            val close = fun() {
                if (__props.disabled || !isOpen.value) return
                isOpen.value = false
                ins.emit("close"); ins.emit("change", false)
            }
            ctx.expose(utsMapOf("open" to open, "close" to close))
            return fun(): Any? {
                if (!isOpen.value) return createCommentVNode("v-if", true)
                val slots = __props.`$slots`
                return createElementVNode("view", utsMapOf("class" to "ux-drawer ux-drawer--" + __props.direction), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ux-drawer__mask", "style" to normalizeStyle(utsMapOf("opacity" to __props.opacity)), "onClick" to fun() { if (__props.maskClose) close() })),
                    createElementVNode("view", utsMapOf("class" to "ux-drawer__body"), utsArrayOf(renderSlot(slots, if (slots["drawer"] != null) "drawer" else "default")))
                ))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxDrawerUxDrawer::class.java)
