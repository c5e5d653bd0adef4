package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-colorpicker: its default slot opens a picker drawer (palette, hue and alpha bars, HEX/RGBA
 * fields); dragging emits "changing" with the colour, confirm emits update:modelValue and "change"
 * with the hex colour. Setup and render: ColorpickerSetup.
 */
open class GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var value: String by `$props`
    open var modelValue: String by `$props`
    /**
     * The key is spelled btnPositon in the props map as well, so a caller must bind that exact
     * spelling.
     */
    open var btnPositon: String by `$props`
    open var showToolbar: Boolean by `$props`
    open var title: String by `$props`
    open var titleColor: String by `$props`
    open var confirmText: String by `$props`
    open var confirmColor: String by `$props`
    open var cancelText: String by `$props`
    open var fontSize: Number by `$props`
    open var radius: Number by `$props`
    open var pickerHeight: Number by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        var name = "ux-colorpicker"
        var props = normalizePropsOptions(utsMapOf(
            "value" to utsMapOf("type" to "String", "default" to "#ffffff"),
            "modelValue" to utsMapOf("type" to "String", "default" to ""),
            "btnPositon" to utsMapOf("type" to "String", "default" to "top"),
            "showToolbar" to utsMapOf("type" to "Boolean", "default" to true),
            "title" to utsMapOf("type" to "String", "default" to ""),
            "titleColor" to utsMapOf("type" to "String", "default" to "#333333"),
            "confirmText" to utsMapOf("type" to "String", "default" to "确定"),
            "confirmColor" to utsMapOf("type" to "String", "default" to "#3c9cff"),
            "cancelText" to utsMapOf("type" to "String", "default" to "取消"),
            "fontSize" to utsMapOf("type" to "Number", "default" to 15),
            "radius" to utsMapOf("type" to "Number", "default" to 10),
            "pickerHeight" to utsMapOf("type" to "Number", "default" to 400),
            "disabled" to utsMapOf("type" to "Boolean", "default" to false)
        ))
        /**
         * Lists every key declared in props, in the same order. A new prop needs an entry in both
         * places.
         */
        var propsNeedCastKeys = utsArrayOf("value", "modelValue", "btnPositon", "showToolbar", "title", "titleColor", "confirmText", "confirmColor", "cancelText", "fontSize", "radius", "pickerHeight", "disabled")
        // ColorpickerSetup's render resolves "ux-drawer" by name.
        var components: Map<String, CreateVueComponent> = utsMapOf("ux-drawer" to GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass)
        /**
         * update:modelValue is the event v-model on this component listens to. Keep this list in
         * step with the names ColorpickerSetup emits.
         */
        var emits: Map<String, Any?> = utsMapOf("changing" to null, "change" to null, "update:modelValue" to null, "close" to null)
        /**
         * This setup takes a SetupContext as its second argument, so ColorpickerSetup must keep
         * that two-argument signature.
         */
        var setup: (__props: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker, ctx: SetupContext) -> Any? = ColorpickerSetup
    }
}

val GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker::class.java)
