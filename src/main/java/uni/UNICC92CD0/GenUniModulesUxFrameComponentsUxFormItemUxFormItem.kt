/*
 * Renders one row of a form: a label (with a star when the row is required and checked), a content
 * slot for the input, and an error line shown only after a failed check. Layout, size and colour
 * come from props first and fall back to values injected by an ancestor under the same keys. On
 * mount the row dispatches a register event to the enclosing "ux-form" with its field name and
 * proxy, and on unmount it dispatches an unregister event with the field name. The form side can
 * then call the exposed verifyData with a value. That call updates the shared isValid and
 * errorText refs, which drive both the returned UxFormData and the error line in the render.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesUxFrameComponentsUxFormItemUxFormItem : VueComponent {
    /**
     * The framework builds this with the internal instance, and the delegated properties below
     * read their values from that instance's props.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop property is delegated to $props, so a read returns the value the parent currently
     * passes, or the default declared in the companion props map.
     */
    open var label: String by `$props`
    open var field: String by `$props`
    open var verify: Boolean by `$props`
    open var required: Boolean by `$props`
    open var rules: UTSArray<UxFormRule> by `$props`
    open var direction: String by `$props`
    open var width: Any? by `$props`
    open var size: Any? by `$props`
    open var errorSize: Any? by `$props`
    open var color: String by `$props`
    open var darkColor: String by `$props`
    open var border: Boolean by `$props`
    open var padding: Any? by `$props`
    open var vPadding: Any? by `$props`
    open var minHeight: Any? by `$props`
    /**
     * Reaches the function that setup exposes under the key "verifyData". The getter unwraps it
     * from $exposed, so it works only after setup has called expose.
     */
    open var verifyData: (kVal: Any) -> UxFormData
        get() {
            return unref(this.`$exposed`["verifyData"]) as (kVal: Any) -> UxFormData
        }
        set(value) {
            setRefValue(this.`$exposed`, "verifyData", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenUniModulesUxFrameComponentsUxFormItemUxFormItem, context: SetupContext): Any? {
            val expose = context.expose
            val props = __props
            val __ins = getCurrentInstance()
            // _ctx is the proxy of this instance; the render function uses it for slots and for
            // props such as label, required and verify.
            val _ctx = __ins!!.proxy as GenUniModulesUxFrameComponentsUxFormItemUxFormItem
            val _cache = __ins.renderCache
            val vm = getCurrentInstance()
            // instance is null only when no current instance exists. register and unregister
            // assert it with !!, so they must run inside the component's lifecycle.
            val instance = if (vm != null) vm.proxy else null
            // verifyData writes isValid and errorText, and the render function reads them to show
            // the error line when isValid is false. They start as valid with a placeholder text,
            // so nothing is shown before the first check.
            val isValid = ref(true)
            val errorText = ref("请正确填写")
            // An empty direction prop defers to the ancestor's injected "direction", and
            // "horizontal" is assumed when none is provided. Later styles branch on this value
            // being exactly "horizontal".
            val _direction = computed(fun(): String {
                return if (props.direction != "") {
                    props.direction
                } else {
                    inject("direction", "horizontal") as String
                }
            }
            )
            // A prop counts as set only when getPx gives a value above zero. Otherwise the
            // injected "width" is used, falling back to 0, which labelStyle treats as no fixed
            // width. size and errorSize below follow the same pattern.
            val _width = computed(fun(): Number {
                return if (`$ux`.util.getPx(props.width) > 0) {
                    `$ux`.util.getPx(props.width)
                } else {
                    inject("width", 0) as Number
                }
            }
            )
            val _size = computed(fun(): Number {
                return if (`$ux`.util.getPx(props.size) > 0) {
                    `$ux`.util.getPx(props.size)
                } else {
                    inject("size", 0) as Number
                }
            }
            )
            val _errorSize = computed(fun(): Number {
                return if (`$ux`.util.getPx(props.errorSize) > 0) {
                    `$ux`.util.getPx(props.errorSize)
                } else {
                    inject("errorSize", 0) as Number
                }
            }
            )
            // Colours fall back the same way, but the test is for an empty string instead of a
            // value above zero.
            val _color = computed(fun(): String {
                return if (props.color != "") {
                    props.color
                } else {
                    inject("color", "") as String
                }
            }
            )
            val _darkColor = computed(fun(): String {
                return if (props.darkColor != "") {
                    props.darkColor
                } else {
                    inject("darkColor", "") as String
                }
            }
            )
            // fontSize and errorSize pass the resolved sizes through useFontSize, with 0 as its
            // second argument.
            val fontSize = computed(fun(): Number {
                return useFontSize(_size.value, 0)
            }
            )
            val errorSize = computed(fun(): Number {
                return useFontSize(_errorSize.value, 0)
            }
            )
            val fontColor = computed(fun(): String {
                return useFontColor(_color.value, _darkColor.value)
            }
            )
            // Both arguments are empty strings, so the border colour does not depend on any prop
            // of this item.
            val borderColor = computed(fun(): String {
                return useBorderColor("", "")
            }
            )
            // The outer style adds a bottom border only when border is true and flex 1 only in
            // horizontal layout. Padding goes to top and bottom only, and padding (default 8) and
            // minHeight (default 50) pass through addUnit.
            val style = computed(fun(): Map<String, Any> {
                val _style = Map<String, Any>()
                if (props.border) {
                    _style["border-bottom"] = "1rpx solid " + borderColor.value
                }
                if (_direction.value == "horizontal") {
                    _style["flex"] = 1
                }
                _style["padding-top"] = `$ux`.util.addUnit(props.padding)
                _style["padding-bottom"] = `$ux`.util.addUnit(props.padding)
                _style["min-height"] = `$ux`.util.addUnit(props.minHeight)
                return _style
            }
            )
            // Horizontal layout puts label and content side by side with space between them; any
            // other direction value stacks them in a column.
            val wrapStyle = computed(fun(): Map<String, Any> {
                val _style = Map<String, Any>()
                if (_direction.value == "horizontal") {
                    _style["flex-direction"] = "row"
                    _style["justify-content"] = "space-between"
                    _style["align-items"] = "center"
                } else {
                    _style["flex-direction"] = "column"
                    _style["justify-content"] = "center"
                }
                return _style
            }
            )
            // Example: with the default vPadding of 12 and a vertical layout, the label gets
            // padding "12px 0px". A resolved width of 0 adds no width entry.
            val labelStyle = computed(fun(): Map<String, Any> {
                val _style = Map<String, Any>()
                if (_width.value > 0) {
                    _style["width"] = `$ux`.util.addUnit(_width.value)
                }
                if (_direction.value != "horizontal") {
                    _style["padding"] = "${props.vPadding.toString(10)}px 0px"
                }
                return _style
            }
            )
            val labelTextStyle = computed(fun(): Map<String, Any> {
                val _style = Map<String, Any>()
                _style["font-size"] = `$ux`.util.addUnit(fontSize.value)
                _style["color"] = fontColor.value
                return _style
            }
            )
            // Content aligns to the far end in horizontal layout and to the start otherwise.
            val contentStyle = computed(fun(): Map<String, Any> {
                val _style = Map<String, Any>()
                if (_direction.value == "horizontal") {
                    _style["justify-content"] = "flex-end"
                } else {
                    _style["justify-content"] = "flex-start"
                }
                return _style
            }
            )
            val errorStyle = computed(fun(): Map<String, Any> {
                val _style = Map<String, Any>()
                _style["font-size"] = `$ux`.util.addUnit(errorSize.value)
                return _style
            }
            )
            // Checks the value against the rules; without rules a required item only has to be non-empty
            fun gen_verifyData_fn(kVal: Any): UxFormData {
                // With verify off, the item always reports valid with an empty message, whatever
                // the value.
                if (props.verify) {
                    // This branch runs when there are rules or when the item is not required. The
                    // else branch covers a required item with no rules.
                    if (!numberEquals(props.rules.length, 0) || !props.required) {
                        val rules = props.rules as UTSArray<UxFormRule>
                        var i: Number = 0
                        // Each rule's valid returns an error message, and an empty string means
                        // the rule passed. The loop stops at the first failure, so errorText holds
                        // that rule's message. Example: with rules [a, b], where a returns "" and
                        // b returns a message, the result is isValid false with b's message; if
                        // both pass, errorText ends as "".
                        while (i < rules.length) {
                            errorText.value = rules[i].valid(kVal)
                            isValid.value = errorText.value == ""
                            if (!isValid.value) {
                                break
                            }
                            i++
                        }
                    } else {
                        // Validity here depends only on $ux.verify.isEmpty. On failure the message
                        // is a fixed prefix followed by the label.
                        isValid.value = !`$ux`.verify.isEmpty(kVal)
                        errorText.value =
                            if (isValid.value) "" else "请填写" + props.label
                    }
                } else {
                    isValid.value = true
                    errorText.value = ""
                }
                // The result carries the field name and the checked value along with the state
                // just written, so the caller sees the same outcome that the error line renders.
                return UxFormData(
                    props.field,
                    kVal,
                    isValid.value,
                    errorText.value
                )
            }
            // Function references let the hooks and expose call these local functions.
            val verifyData = ::gen_verifyData_fn
            fun gen_register_fn() {
                // Sends a register event toward the "ux-form" component with a UxFormItem that
                // pairs the field name with this instance, so the form can reach this item.
                `$ux`.util.`$dispatch`(instance!!, "ux-form", "register", UxFormItem(props.field, instance as GenUniModulesUxFrameComponentsUxFormItemUxFormItem))
            }
            val register = ::gen_register_fn
            fun gen_unregister_fn() {
                // Unregisters by field name alone, matching the field sent at register time only
                // if the field prop has not changed since mount.
                `$ux`.util.`$dispatch`(instance!!, "ux-form", "unregister", props.field)
            }
            val unregister = ::gen_unregister_fn
            // Registration happens only after mount and is undone on unmount, so the form holds
            // this item only while it is mounted.
            onMounted(fun() {
                register()
            }
            )
            onUnmounted(fun() {
                unregister()
            }
            )
            // Exposing verifyData under this key is what the verifyData property on the class
            // reads back through $exposed.
            expose(utsMapOf("verifyData" to verifyData))
            // In the render, the label slot falls back to an optional red star plus the label
            // text. The star shows only when both required and verify are true, and the default
            // slot holds the input.
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "ux-form-item", "style" to normalizeStyle(unref(style))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ux-form-item__wrap", "style" to normalizeStyle(unref(wrapStyle))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "ux-form-item__label", "style" to normalizeStyle(unref(labelStyle))), utsArrayOf(
                            renderSlot(_ctx.`$slots`, "label", UTSJSONObject(), fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    if (isTrue(_ctx.required && _ctx.verify)) {
                                        createElementVNode("text", utsMapOf("key" to 0, "class" to "ux-form-item__star"), "*")
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                    ,
                                    createElementVNode("text", utsMapOf("class" to "ux-form-item__label--text", "style" to normalizeStyle(unref(labelTextStyle))), toDisplayString(_ctx.label), 5)
                                )
                            }
                            )
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "ux-form-item__content", "style" to normalizeStyle(unref(contentStyle))), utsArrayOf(
                            renderSlot(_ctx.`$slots`, "default")
                        ), 4)
                    ), 4),
                    if (isTrue(!unref(isValid) && _ctx.verify)) {
                        // The error block exists only when the last check failed and verify is on.
                        // The error slot falls back to errorText, sized by errorStyle.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-form-item__error"), utsArrayOf(
                            renderSlot(_ctx.`$slots`, "error", UTSJSONObject(), fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "ux-form-item__error--text", "style" to normalizeStyle(unref(errorStyle))), toDisplayString(unref(errorText)), 5)
                                )
                            }
                            )
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 4)
            }
        }
        /**
         * Component name under which this component is known.
         */
        var name = "ux-form-item"
        /**
         * styles normalizes the raw table once, on first access, while styles0 builds a new map
         * each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "ux-form-item" to padStyleMapOf(utsMapOf("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "minHeight" to 50, "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")),
                    "ux-form-item__wrap" to padStyleMapOf(utsMapOf("display" to "flex")),
                    "ux-form-item__label" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "ux-form-item__label--text" to padStyleMapOf(utsMapOf("fontSize" to 15)),
                    "ux-form-item__star" to padStyleMapOf(utsMapOf("marginRight" to 5, "fontSize" to 16, "color" to "#FF0000")),
                    "ux-form-item__content" to padStyleMapOf(utsMapOf("flex" to 1, "display" to "flex")),
                    "ux-form-item__error" to padStyleMapOf(utsMapOf("marginTop" to 5)),
                    "ux-form-item__error--text" to padStyleMapOf(utsMapOf("color" to "#FF0000"))
                )
            }
        var inheritAttrs = true
        var inject = utsMapOf<String, Map<String, Any?>>()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * verify and border default to true and required to false. rules defaults to a new empty
         * array per instance via the factory, and padding, vPadding and minHeight default to 8, 12
         * and 50. String props default to empty, which the computed values treat as unset.
         */
        var props = normalizePropsOptions(utsMapOf("label" to utsMapOf("type" to "String", "default" to ""), "field" to utsMapOf("type" to "String", "default" to ""), "verify" to utsMapOf("type" to "Boolean", "default" to true), "required" to utsMapOf("type" to "Boolean", "default" to false), "rules" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<UxFormRule> {
            return UTSArray<UxFormRule>()
        }), "direction" to utsMapOf("type" to "String", "default" to ""), "width" to utsMapOf("default" to 0), "size" to utsMapOf("default" to 0), "errorSize" to utsMapOf("default" to 0), "color" to utsMapOf("type" to "String", "default" to ""), "darkColor" to utsMapOf("type" to "String", "default" to ""), "border" to utsMapOf("type" to "Boolean", "default" to true), "padding" to utsMapOf("default" to 8), "vPadding" to utsMapOf("default" to 12), "minHeight" to utsMapOf("default" to 50)))
        /**
         * Lists every declared prop by name, so it must stay in step with the props map above when
         * a prop is added or removed.
         */
        var propsNeedCastKeys = utsArrayOf(
            "label",
            "field",
            "verify",
            "required",
            "rules",
            "direction",
            "width",
            "size",
            "errorSize",
            "color",
            "darkColor",
            "border",
            "padding",
            "vPadding",
            "minHeight"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Wraps the class in a CreateVueComponent so it can be referenced as a component.
 */
val GenUniModulesUxFrameComponentsUxFormItemUxFormItemClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxFormItemUxFormItem::class.java)
