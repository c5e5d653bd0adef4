package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-numberbox: a stepper (minus, number field, plus) bound with v-model. Its setup and render are
 * GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1: a step that would leave
 * [min, max] is refused, typed numbers are clamped into it, decimal/precision round, and each
 * change emits update:modelValue and change (UxNumberboxEvent).
 */
open class GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var name: String by `$props`
    /**
     * modelValue and value both default to 0, which lies inside the default range [0, 100].
     */
    open var modelValue: Number by `$props`
    open var value: Number by `$props`
    /**
     * Defaults to the range 0..100. Nothing here checks that min is not above max.
     */
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var step: Number by `$props`
    /**
     * The default precision of 0 goes with decimal and integer both being off.
     */
    open var precision: Number by `$props`
    open var decimal: Boolean by `$props`
    open var integer: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var disableInput: Boolean by `$props`
    open var disablePlus: Boolean by `$props`
    open var disableMinus: Boolean by `$props`
    open var longpress: Boolean by `$props`
    open var inputWidth: String by `$props`
    open var buttonWidth: String by `$props`
    open var inputBorderColor: String by `$props`
    companion object {
        var name = "ux-numberbox"
        var props = normalizePropsOptions(utsMapOf(
            "name" to utsMapOf("type" to "String", "default" to ""),
            "modelValue" to utsMapOf("type" to "Number", "default" to 0),
            "value" to utsMapOf("type" to "Number", "default" to 0),
            "min" to utsMapOf("type" to "Number", "default" to 0),
            "max" to utsMapOf("type" to "Number", "default" to 100),
            "step" to utsMapOf("type" to "Number", "default" to 1),
            "precision" to utsMapOf("type" to "Number", "default" to 0),
            "decimal" to utsMapOf("type" to "Boolean", "default" to false),
            "integer" to utsMapOf("type" to "Boolean", "default" to false),
            "disabled" to utsMapOf("type" to "Boolean", "default" to false),
            "disableInput" to utsMapOf("type" to "Boolean", "default" to false),
            "disablePlus" to utsMapOf("type" to "Boolean", "default" to false),
            "disableMinus" to utsMapOf("type" to "Boolean", "default" to false),
            "longpress" to utsMapOf("type" to "Boolean", "default" to true),
            "inputWidth" to utsMapOf("type" to "String", "default" to "80rpx"),
            "buttonWidth" to utsMapOf("type" to "String", "default" to "60rpx"),
            "inputBorderColor" to utsMapOf("type" to "String", "default" to "#e0e0e0")
        ))
        /**
         * Lists every key declared in props, in the same order. A new prop goes in both places.
         */
        var propsNeedCastKeys = utsArrayOf("name", "modelValue", "value", "min", "max", "step", "precision", "decimal", "integer", "disabled", "disableInput", "disablePlus", "disableMinus", "longpress", "inputWidth", "buttonWidth", "inputBorderColor")
        /**
         * update:modelValue is what v-model on ux-numberbox listens to, and change is emitted with
         * it.
         */
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "change" to null)
        /**
         * Unlike ux-list and ux-colorpicker, this setup takes only the props, so CompanionSetup1
         * must keep the one-argument signature.
         */
        var setup: (__props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox) -> Any? = GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1
    }
}

val GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox::class.java)
