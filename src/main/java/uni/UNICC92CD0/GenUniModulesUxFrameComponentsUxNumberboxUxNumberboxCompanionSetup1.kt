/*
 * Builds a number stepper from a minus button, a text input and a plus button. Computed values
 * turn the props into colours, corner radii and CSS variables. Typing, button taps and held-button
 * repeats all write the shared innerValue text. That text is parsed back to a number and emitted
 * as update:modelValue and change. The value and modelValue props reach innerValue through
 * watchers, so whichever prop changed last sets the shown text, and the repeat timer is cleared on
 * touch end, touch cancel and unmount.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Called with the component's props, it needs a current instance because getCurrentInstance()!!
 * throws without one, and it returns a render closure at the end.
 */
internal object GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1: (GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox) -> Any {
    override operator fun invoke(__props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox):Any {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox
        val _cache = __ins.renderCache
        fun emit(event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }
        // Two entries: index 0 colours the minus box and index 1 the plus box. Both entries depend
        // only on disablePlus, so disabling plus also turns the minus entry white.
        val backgroundColor = computed(fun(): UTSArray<String> {
            return if (__props.disablePlus) {
                utsArrayOf(
                    "#FFFFFF",
                    "#FFFFFF"
                )
            } else {
                utsArrayOf(
                    "#F4F4F4",
                    "#F4F4F4"
                )
            }
        }
        )
        // Maps each entry to grey, so the array keeps the two-entry length that minusStyle and
        // plusStyle index into.
        val backgroundDisabled = computed(fun():UTSArray<String> {
            return backgroundColor.value.map(fun(item: String): String {
                return "#999999"
            })
        }
        )
        val inputBackgroundColor = computed(fun(): UTSArray<String> {
            return if (__props.disableInput) {
                utsArrayOf(
                    "#E0E0E0",
                    "#E0E0E0"
                )
            } else {
                utsArrayOf(
                    "#FFFFFF",
                    "#FFFFFF"
                )
            }
        }
        )
        val inputBackgroundDisabled = computed(fun():UTSArray<String> {
            return inputBackgroundColor.value.map(fun(item: String): String {
                return "#E0E0E0"
            })
        }
        )
        val inputColor = computed(fun():UTSArray<String> {
            val color: String = if (__props.disabled) {
                "#666666"
            } else {
                "#323233"
            }
            return utsArrayOf(
                color,
                color
            )
        }
        )
        // Keyed off the background: "#F4F4F4" gives "#333" and anything else gives "#969799". With
        // disablePlus true, both the minus and plus icons become "#969799".
        val iconColor = computed(fun(): UTSArray<String> {
            return backgroundColor.value.map(fun(bcolor: String): String {
                return if (bcolor == "#F4F4F4") {
                    "#333"
                } else {
                    "#969799"
                }
            })
        }
        )
        // Exposed as CSS custom properties on the root view; the text colour switches with
        // disabled.
        val style = computed(fun():Map<String, Any?> {
            return utsMapOf(
                "--input-width" to __props.inputWidth,
                "--button-width" to __props.buttonWidth,
                "--input-border-color" to __props.inputBorderColor,
                "--input-disable-color" to if (__props.disabled) {
                    "#a6a6a6"
                } else {
                    "#595656"
                }
            )
        }
        )
        // The minus box keeps rounded right corners (40rpx) unless integer is true, when they
        // become square ("0").
        val minusStyle = computed(fun():String {
            val color: String = if (__props.disableMinus || __props.disabled) {
                backgroundDisabled.value[0]
            } else {
                backgroundColor.value[0]
            }
            val borderTopRightRadius = if (__props.integer) {
                "0"
            } else {
                "40rpx"
            }
            val borderBottomRightRadius = if (__props.integer) {
                "0"
            } else {
                "40rpx"
            }
            return " background-color: ${color};border-top-right-radius: ${borderTopRightRadius};border-bottom-right-radius: ${borderBottomRightRadius}; "
        }
        )
        val plusStyle = computed(fun():String {
            val color: String = if (__props.disablePlus || __props.disabled) {
                backgroundDisabled.value[1]
            } else {
                backgroundColor.value[1]
            }
            val borderRadius = if (__props.integer) {
                "0"
            } else {
                "40rpx"
            }
            return " background-color: ${color};border-top-left-radius: ${borderRadius};border-bottom-left-radius: ${borderRadius} "
        }
        )
        val inputStyle = computed(fun():String {
            val backgroundColor: String = if (__props.disabled) {
                inputBackgroundDisabled.value[0]
            } else {
                inputBackgroundColor.value[0]
            }
            return " background-color: ${backgroundColor}; "
        }
        )
        val inputText = computed(fun():String {
            return "color:${inputColor.value[0]}"
        }
        )
        val inputRef = ref<UniInputElement?>(null)
        val innerValue = ref("")
        val timer = ref<Number>(0)
        // Strips everything but digits, dots and minus signs before parsing
        fun gen_parseNumber_fn(text: String): Number {
            // Example: "1,234.5abc" becomes "1234.5". With decimal and precision 2, "3.14159"
            // gives 3.14; without decimal, "3.9" gives 3. Text with no digits gives NaN.
            val cleaned = text.replace(UTSRegExp("[^0-9.-]", "g"), "")
            if (__props.decimal) {
                return parseFloat(parseFloat(cleaned).toFixed(__props.precision))
            }
            return parseInt(cleaned)
        }
        val parseNumber = ::gen_parseNumber_fn
        fun gen_change_fn() {
            console.log(innerValue.value)
            // Re-parses the stored text, so the emitted number follows the same decimal and
            // precision rules as everything else.
            val num = parseNumber(innerValue.value)
            emit("update:modelValue", num)
            emit("change", UxNumberboxEvent(__props.name, num))
        }
        val change = ::gen_change_fn
        // Clamps the typed value into [min, max] and writes it back to the input
        fun gen_input_fn(event: UniInputEvent) {
            val num = parseNumber(event.detail.value)
            // Unparseable input returns early, so innerValue is not updated and nothing is
            // emitted.
            if (num.toDouble().isNaN()) {
                return
            }
            // Clamps rather than rejects: with min 0 and max 10, typing "15" stores "10" and
            // typing "-3" stores "0".
            if (num > __props.max) {
                innerValue.value = "" + __props.max.toString(10)
            } else if (num < __props.min) {
                innerValue.value = "" + __props.min.toString(10)
            } else {
                innerValue.value = "" + num.toString(10)
            }
            // The clamped text is written into the element and emitted on a zero-delay timer, so
            // it happens only after this handler has returned.
            setTimeout(fun() {
                inputRef.value!!.value = innerValue.value
                change()
            }, 0)
        }
        val input = ::gen_input_fn
        // Rounds the sum to three decimals to avoid floating-point drift
        fun gen_add_fn(num1: Number, num2: Number): Number {
            // Example: 0.1 + 0.2 is 0.30000000000000004. Times 1000 and rounded that is 300, and
            // divided by 1000 it is 0.3.
            val base = Math.pow(10, 3)
            val result = Math.round((num1 + num2) * base) / base
            // A final pass through parseNumber: without decimal, a non-integer step such as 2 +
            // 0.5 gives "2.5", which truncates to 2.
            return parseNumber("" + result.toString(10))
        }
        val add = ::gen_add_fn
        fun gen_onMinus_fn() {
            if (!__props.disabled && !__props.disableMinus) {
                val num = parseNumber(innerValue.value)
                // A step that would pass min is refused, not clamped. With min 0, step 5 and value
                // 3, nothing changes.
                if (num - __props.step < __props.min) {
                    return
                }
                innerValue.value = "" + add(num, -__props.step).toString(10)
                console.log(innerValue.value)
                // Writes the element directly as well as innerValue. inputRef is filled by the
                // "ref" binding in the render closure, and !! throws if the input is not mounted.
                inputRef.value!!.value = innerValue.value
                change()
            }
        }
        val onMinus = ::gen_onMinus_fn
        fun gen_onPlus_fn() {
            if (!__props.disabled && !__props.disablePlus) {
                console.log(innerValue.value)
                val num = parseNumber(innerValue.value)
                console.log(num)
                // Mirrors onMinus: with max 10, step 5 and value 7, the tap is ignored.
                if (num + __props.step > __props.max) {
                    return
                }
                innerValue.value = "" + add(num, __props.step).toString(10)
                inputRef.value!!.value = innerValue.value
                change()
            }
        }
        val onPlus = ::gen_onPlus_fn
        // Repeats minus/plus every 250 ms while the button is held down
        fun gen_touchstart_fn(type: String) {
            // With disabled or without longpress no timer starts. A single tap is still handled by
            // onClick.
            if (__props.disabled) {
                return
            }
            if (!__props.longpress) {
                return
            }
            // Clears any earlier interval so a second touchstart cannot leave two repeaters
            // running.
            clearInterval(timer.value)
            // The interval keeps firing until touchend or touchcancel. At a bound, onMinus and onPlus just
            // return, so it idles rather than stopping.
            timer.value = setInterval(fun() {
                // Any type other than "minus" steps up. The first repeat comes 250 ms after touch
                // start.
                if (type == "minus") {
                    onMinus()
                } else {
                    onPlus()
                }
            }, 250)
        }
        val touchstart = ::gen_touchstart_fn
        fun gen_touchend_fn() {
            clearInterval(timer.value)
            // Resetting to 0 keeps a stale interval id from being cleared again later.
            timer.value = 0
        }
        val touchend = ::gen_touchend_fn
        // Stops a running repeat when the component unmounts, so the interval cannot outlive the
        // component.
        onUnmounted(fun() {
            touchend()
        }, __ins)
        // Wraps the prop in a computed so that watch can track it.
        val modelValue = computed(fun(): Number {
            return __props.modelValue
        }
        )
        val value = computed(fun(): Number {
            return __props.value
        }
        )
        // value and modelValue both feed innerValue. Each change is copied, including when it
        // equals the other prop. With immediate, each watcher runs once at setup.
        watch(value, fun(kVal: Number) {
            // "" + kVal turns the number into the text the input shows and the later parsing
            // reads.
            innerValue.value = "" + kVal
        }, WatchOptions(immediate = true))
        watch(modelValue, fun(kVal: Number) {
            innerValue.value = "" + kVal
        }, WatchOptions(immediate = true))
        // Re-runs on each render. It reads the computed styles and innerValue and wires touch,
        // click and input handlers to the three boxes.
        return fun(): Any? {
            return createElementVNode(
                "view",
                utsMapOf(
                    "class" to "uni-numbox",
                    "style" to normalizeStyle(style.value)
                ),
                utsArrayOf(
                    createElementVNode(
                        "view",
                        utsMapOf(
                            "class" to "uni-numbox-box minus-box",
                            "style" to normalizeStyle(minusStyle.value),
                            "onClick" to onMinus,
                            "onTouchstart" to fun() {
                                // Each box sends its own direction; touchend and touchcancel both
                                // share the same stop handler.
                                touchstart("minus")
                            },
                            "onTouchend" to touchend,
                            "onTouchcancel" to touchend
                        ),
                        utsArrayOf(
                            createElementVNode(
                                "text",
                                utsMapOf(
                                    "class" to "minus-icon",
                                    "style" to normalizeStyle(utsMapOf("color" to iconColor.value[0]))
                                ),
                                "-"
                            )
                        )
                    ),
                    createElementVNode(
                        "view",
                        utsMapOf("class" to "uni-numbox-box input-box"),
                        utsArrayOf(
                            createElementVNode(
                                "input",
                                utsMapOf(
                                    "ref_key" to "inputRef",
                                    "ref" to inputRef,
                                    "class" to "uni-input",
                                    "style" to normalizeStyle(utsArrayOf(inputStyle.value, inputText.value)),
                                    "value" to innerValue.value,
                                    "disabled" to _ctx.disabled,
                                    "onInput" to input
                                )
                            )
                        )
                    ),
                    createElementVNode(
                        "view",
                        utsMapOf(
                            "class" to "uni-numbox-box plus-box",
                            "style" to normalizeStyle(plusStyle.value),
                            "onClick" to onPlus,
                            "onTouchstart" to fun() {
                                touchstart("plus")
                            },
                            "onTouchend" to touchend,
                            "onTouchcancel" to touchend
                        ),
                        utsArrayOf(
                            createElementVNode(
                                "text",
                                utsMapOf(
                                    "class" to "plus-icon",
                                    "style" to normalizeStyle(utsMapOf("color" to iconColor.value[1]))
                                ),
                                "+"
                            )
                        )
                    )
                )
            )
        }

    }
}
