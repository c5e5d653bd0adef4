/*
 * A radio group container for the uni-app Vue runtime, which renders one flex "view" around its
 * default slot, laid out as a row or a column, with margin and padding taken from props. During
 * setup it provides a computed "parentData" map to descendants, holding the group's appearance
 * props and the current modelValue. It also exposes register and closeAll, so
 * GenUniModulesUxFrameComponentsUxRadioUxRadio instances can join a shared nodes list and report a
 * chosen value. closeAll emits "update:modelValue" and "change" only for a component already in
 * that list, so register has to run first. A parent that binds modelValue receives the new value,
 * and the provided map then recomputes with it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Instance-side view of the component: props are read through delegates, and the two exposed
 * functions are read from `$exposed`, all backed by the runtime instance passed to the
 * constructor.
 */
open class GenUniModulesUxFrameComponentsUxRadioGroupUxRadioGroup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each prop delegates to `$props`, so it reads the value passed by the parent, or the default
     * declared in the companion props map.
     */
    open var name: String by `$props`
    open var background: String by `$props`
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
    open var modelValue: String by `$props`
    open var direction: String by `$props`
    open var mode: String by `$props`
    open var theme: String by `$props`
    open var shape: String by `$props`
    /**
     * size is the only prop declared without a "type" entry, so it is held as Any? with a default
     * of 0.
     */
    open var size: Any? by `$props`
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
    open var inverse: Boolean by `$props`
    open var readonly: Boolean by `$props`
    open var disabled: Boolean by `$props`
    /**
     * Reads register back out of `$exposed` with unref and writes it with setRefValue. It only
     * resolves after setup has called expose with a "register" entry.
     */
    open var register: (GenUniModulesUxFrameComponentsUxRadioUxRadio) -> Unit
        get(): (GenUniModulesUxFrameComponentsUxRadioUxRadio) -> Unit {
            return unref(`$exposed`["register"]) as (GenUniModulesUxFrameComponentsUxRadioUxRadio) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "register", value)
        }
    /**
     * Same accessor pattern as register, bound to the "closeAll" entry that setup exposes.
     */
    open var closeAll: (GenUniModulesUxFrameComponentsUxRadioUxRadio, String) -> Unit
        get(): (GenUniModulesUxFrameComponentsUxRadioUxRadio, String) -> Unit {
            return unref(`$exposed`["closeAll"]) as (GenUniModulesUxFrameComponentsUxRadioUxRadio, String) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "closeAll", value)
        }
    companion object {
        var name = "ux-radio-group"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = Map()
        /**
         * The two events that closeAll emits. Listing them here declares them as component events
         * rather than passing attributes.
         */
        var emits: Map<String, Any?> = utsMapOf(
            "update:modelValue" to null,
            "change" to null
        )
        /**
         * Array props use factory functions as defaults, so each instance gets its own empty array
         * rather than sharing one. Scalar props use plain literals.
         */
        var props = normalizePropsOptions(utsMapOf(
            "name" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "background" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "margin" to utsMapOf(
                "type" to "Array",
                "default" to fun(): UTSArray<Any> {
                    return utsArrayOf()
                }
            ),
            "mt" to utsMapOf(
                "type" to "Number",
                "default" to 0
            ),
            "mr" to utsMapOf(
                "type" to "Number",
                "default" to 0
            ),
            "mb" to utsMapOf(
                "type" to "Number",
                "default" to 0
            ),
            "ml" to utsMapOf(
                "type" to "Number",
                "default" to 0
            ),
            "padding" to utsMapOf(
                "type" to "Array",
                "default" to fun(): UTSArray<Any> {
                    return utsArrayOf()
                }
            ),
            "pt" to utsMapOf(
                "type" to "Number",
                "default" to 0
            ),
            "pr" to utsMapOf(
                "type" to "Number",
                "default" to 0
            ),
            "pb" to utsMapOf(
                "type" to "Number",
                "default" to 0
            ),
            "pl" to utsMapOf(
                "type" to "Number",
                "default" to 0
            ),
            "xstyle" to utsMapOf(
                "type" to "Array",
                "default" to fun(): UTSArray<Any> {
                    return utsArrayOf()
                }
            ),
            "modelValue" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "direction" to utsMapOf(
                "type" to "String",
                "default" to "row"
            ),
            "mode" to utsMapOf(
                "type" to "String",
                "default" to "radio"
            ),
            "theme" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "shape" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "size" to utsMapOf("default" to 0),
            "color" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "darkColor" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "checkedColor" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "checkedColorDark" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "backgroundColor" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "backgroundDark" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "activeBackgroundColor" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "activeBackgroundDark" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "borderColor" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "activeBorderColor" to utsMapOf(
                "type" to "String",
                "default" to ""
            ),
            "inverse" to utsMapOf(
                "type" to "Boolean",
                "default" to true
            ),
            "readonly" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            ),
            "disabled" to utsMapOf(
                "type" to "Boolean",
                "default" to false
            )
        ))
        /**
         * Lists all 32 declared props by name, the same set as the props map above.
         */
        var propsNeedCastKeys = utsArrayOf(
            "name",
            "background",
            "margin",
            "mt",
            "mr",
            "mb",
            "ml",
            "padding",
            "pt",
            "pr",
            "pb",
            "pl",
            "xstyle",
            "modelValue",
            "direction",
            "mode",
            "theme",
            "shape",
            "size",
            "color",
            "darkColor",
            "checkedColor",
            "checkedColorDark",
            "backgroundColor",
            "backgroundDark",
            "activeBackgroundColor",
            "activeBackgroundDark",
            "borderColor",
            "activeBorderColor",
            "inverse",
            "readonly",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = Map()
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        /**
         * The getter builds a fresh map on each read. It gives the "ux-radio-group" class a flex
         * row, and the computed inline style can override the direction.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "ux-radio-group" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row"))
                )
            }
        var setup = fun(__props: GenUniModulesUxFrameComponentsUxRadioGroupUxRadioGroup, ref1: SetupContext): Any {
            val expose = ref1.expose
            // getCurrentInstance is only non-null while setup runs, so the assertion holds here.
            // The instance it returns supplies the proxy, render cache and emit.
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenUniModulesUxFrameComponentsUxRadioGroupUxRadioGroup
            val _cache = instance.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Reactive list of registered radio components. Entries are only appended, so
            // registering the same component twice stores it twice, and closeAll then emits once
            // per copy.
            var nodes = ref<UTSArray<GenUniModulesUxFrameComponentsUxRadioUxRadio>>(utsArrayOf())
            val style = computed<Any?>(fun(): Any? {
                val style: Map<String, Any> = Map<String, Any>()
                // Only the exact string "row" gives a row. Any other value, such as "column",
                // "vertical" or an empty string, falls through to "column".
                style["flex-direction"] = if (props.direction == "row") {
                    "row"
                } else {
                    "column"
                }
                // The direction map is passed, together with the margin array, the four per-side
                // margins, the padding array and the four per-side paddings, to `$ux.util.xStyle`.
                // Its result becomes the group's inline style.
                return `$ux`.util.xStyle(style, props.margin, props.mt, props.mr, props.mb, props.ml, props.padding, props.pt, props.pr, props.pb, props.pl)
            }
            )
            // Descendants inject "parentData" to read shared styling and state. Because it is
            // computed, it recomputes whenever any listed prop changes. Its "value" key carries
            // modelValue, so a new selection flows back down after the parent updates the binding.
            provide("parentData", computed<Any?>(fun(): Any? {
                return utsMapOf("mode" to props.mode, "theme" to props.theme, "shape" to props.shape, "size" to props.size, "color" to props.color, "darkColor" to props.darkColor, "checkedColor" to props.checkedColor, "checkedColorDark" to props.checkedColorDark, "backgroundColor" to props.backgroundColor, "activeBackgroundColor" to props.activeBackgroundColor, "activeBackgroundDark" to props.activeBackgroundDark, "borderColor" to props.borderColor, "activeBorderColor" to props.activeBorderColor, "inverse" to props.inverse, "disabled" to props.disabled, "readonly" to props.readonly, "value" to props.modelValue)
            }
            ))
            val valueData = computed<String>(fun(): String {
                return props.modelValue
            }
            )
            // Appends the caller to nodes, which makes it eligible for closeAll.
            val fn_register = fun(comp: GenUniModulesUxFrameComponentsUxRadioUxRadio) {
                nodes.value.push(comp)
            }
            // Scans nodes for the calling component and emits only on an identity match. For
            // example, with nodes [a, b], closeAll(b, "x") emits "update:modelValue" with "x" and
            // then "change" with "x". An unregistered component c emits nothing.
            val fn_closeAll = fun(comp: GenUniModulesUxFrameComponentsUxRadioUxRadio, value: String) {
                for (node in nodes.value) {
                    if (node == comp) {
                        emit("update:modelValue", value)
                        emit("change", value)
                    }
                }
            }
            onMounted(fun(){}
            )
            // Publishes both functions on the instance's `$exposed` map, which the class accessors
            // for register and closeAll read.
            expose(utsMapOf("register" to fn_register, "closeAll" to fn_closeAll))
            // Render function: one "view" with the group class and the unwrapped computed style,
            // and the default slot as its only child. Flag 4 marks style as the only dynamic
            // binding to patch on re-render.
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "ux-radio-group", "style" to normalizeStyle(unref(style))), utsArrayOf(
                    renderSlot(_ctx.`$slots`, "default")
                ), 4 /* STYLE */)
            }
        }
        ;
    }
}

/**
 * Component class handle built from this class through CreateVueComponent.
 */
val GenUniModulesUxFrameComponentsUxRadioGroupUxRadioGroupClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxRadioGroupUxRadioGroup::class.java)
