package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-radio: one choice of a ux-radio-group (which it registers with and tells on change), showing
 * "text". Setup and render: GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1 with its
 * Provider/Radio* pieces; a tap checks it and emits update:modelValue and change with its value.
 */
open class GenUniModulesUxFrameComponentsUxRadioUxRadio(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var value: String by `$props`
    open var text: String by `$props`
    open var modelValue: String by `$props`
    open var checked: Boolean by `$props`
    open var mode: String by `$props`
    open var theme: String by `$props`
    open var shape: String by `$props`
    open var size: Number by `$props`
    open var radius: Any? by `$props`
    open var color: String by `$props`
    open var darkColor: String by `$props`
    open var checkedColor: String by `$props`
    open var checkedColorDark: String by `$props`
    open var backgroundColor: String by `$props`
    open var backgroundDark: String by `$props`
    open var activeBackgroundColor: String by `$props`
    open var activeBackgroundDark: String by `$props`
    open var borderColor: String by `$props`
    open var activeBorderColor: String by `$props`
    open var disabled: Boolean by `$props`
    open var readonly: Boolean by `$props`
    open var margin: UTSArray<Any> by `$props`
    open var mt: Number by `$props`
    open var mr: Number by `$props`
    open var mb: Number by `$props`
    open var ml: Number by `$props`
    open var padding: UTSArray<Any> by `$props`
    open var pt: Number by `$props`
    open var pr: Number by `$props`
    open var pb: Number by `$props`
    open var pl: Number by `$props`
    open var xstyle: UTSArray<Any> by `$props`
    companion object {
        var name = "ux-radio"
        /**
         * s, n and b build one prop option map each, holding the declared type and default value.
         */
        private fun s(d: String) = utsMapOf<String, Any?>("type" to "String", "default" to d)
        private fun n(d: Number) = utsMapOf<String, Any?>("type" to "Number", "default" to d)
        private fun b(d: Boolean) = utsMapOf<String, Any?>("type" to "Boolean", "default" to d)
        /**
         * The Array default is a factory, so every instance gets its own empty array instead of
         * sharing one mutable default.
         */
        private fun a() = utsMapOf<String, Any?>("type" to "Array", "default" to fun(): UTSArray<Any> = utsArrayOf())
        /**
         * radius declares no type, so it accepts any value; this matches its Any? property.
         */
        var props = normalizePropsOptions(utsMapOf(
            "value" to s(""), "text" to s(""), "modelValue" to s(""), "checked" to b(false), "mode" to s("radio"), "theme" to s("primary"),
            "shape" to s("circle"), "size" to n(14), "radius" to utsMapOf("default" to 18), "color" to s(""), "darkColor" to s(""),
            "checkedColor" to s(""), "checkedColorDark" to s(""), "backgroundColor" to s(""), "backgroundDark" to s(""),
            "activeBackgroundColor" to s(""), "activeBackgroundDark" to s(""), "borderColor" to s(""), "activeBorderColor" to s(""),
            "disabled" to b(false), "readonly" to b(false), "margin" to a(), "mt" to n(0), "mr" to n(0), "mb" to n(0), "ml" to n(0),
            "padding" to a(), "pt" to n(0), "pr" to n(0), "pb" to n(0), "pl" to n(0), "xstyle" to a()
        ))
        /**
         * Lists every prop in the same order as the props map, so a new prop must be added to
         * both.
         */
        var propsNeedCastKeys = utsArrayOf("value", "text", "modelValue", "checked", "mode", "theme", "shape", "size", "radius", "color", "darkColor", "checkedColor", "checkedColorDark", "backgroundColor", "backgroundDark", "activeBackgroundColor", "activeBackgroundDark", "borderColor", "activeBorderColor", "disabled", "readonly", "margin", "mt", "mr", "mb", "ml", "padding", "pt", "pr", "pb", "pl", "xstyle")
        /**
         * Only these two events are declared; setup emits update:modelValue and change on a tap.
         */
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "change" to null)
        var setup: (__props: GenUniModulesUxFrameComponentsUxRadioUxRadio, ctx: SetupContext) -> Any? = GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1
    }
}

val GenUniModulesUxFrameComponentsUxRadioUxRadioClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxRadioUxRadio::class.java)
