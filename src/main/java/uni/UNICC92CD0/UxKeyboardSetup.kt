/*
 * Builds the setup function of an on-screen keyboard shown in a drawer, with letter, number,
 * safety, platenumber and calculator layouts chosen by props.mode. Keys are laid out from computed
 * row arrays, and every tap goes to input. input validates the key with check, handles control
 * keys (AC, del, confirm, shift, the symbol toggles), and otherwise splices the character into the
 * local value after the cursor. The refs for value, cursor, operator and second operand are shared
 * state, and every edit emits update:modelValue and change. In calculator mode the first operand
 * waits in secondOperand while the second is typed into value. open must run before typing,
 * because it copies modelValue in, places the cursor and shuffles the safety digits.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * Runs once per component instance. It creates the reactive state and helpers below, exposes open
 * and close to the parent, and returns the render function that Vue calls on each re-render.
 */
val UxKeyboardSetup =
    fun(props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, ctx: SetupContext): Any? {
        val expose = ctx.expose
        // The instance is captured here for emit and for the _ctx proxy read by the render
        // function; the !! throws if there is no current instance when setup runs.
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard
        val _cache = __ins.renderCache
        fun emit(event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }
        // Filled by Vue through the ref binding in the render function once the drawer mounts.
        // open and close dereference it with !!, so they must only run after mounting.
        var drawerRef = ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>(null)
        // Unique id set on the root keyboard view, so several keyboards on one page get different
        // ids.
        var pid = "ux-keyboard-" + ux.random.uuid()
        // Working copy of the text being edited. open copies modelValue into it, and it is the
        // source of every emitted value. In calculator mode it holds the operand being typed or
        // the last result.
        val value = ref<String>("")
        // Calculator only: the left operand. It is moved here from value when the first key after
        // an operator is typed, and it is cleared once calc produces a result.
        val secondOperand = ref<String>("")
        // Index of the character the cursor sits on. New input is inserted after it, and setCursor
        // keeps it within 0..length-1, which is 0 when the text is empty.
        var cursor = ref<Number>(0)
        // Opacity of the cursor bar, which showCursor switches for a single blink.
        var cursorOpacity = ref<Number>(1)
        // Local shift state, flipped by the shift key. toUpper also honours props.upper and
        // platenumber mode.
        var upper = ref<Boolean>(false)
        var showSymbols = ref<Boolean>(false)
        // Pending calculator operator: one of %, x, + or -, or empty. The m key stores -, and % is
        // evaluated as division in calc.
        var calcOperator = ref<String>("")
        // The characters of value as an array. Length checks, rendering and cursor clamping all go
        // through it, and it is recomputed on each edit.
        val texts = computed(fun(): UTSArray<String> {
            return value.value.split("")
        })
        // The ten digits, in random order in safety mode. It stays empty until shuffle runs in
        // open, so the safety rows are empty before the first opening.
        var gnumberKeys = ref<UTSArray<String>>(utsArrayOf())
        // Rows for the number, safety and calculator modes; any other mode gets no rows here.
        // Safety splits the shuffled digits 3/3/3/1, the same shape as the fixed number pad.
        val numKeys = computed(fun(): UTSArray<UTSArray<String>> {
            if (props.mode == "number") {
                return utsArrayOf(
                    utsArrayOf("1", "2", "3"),
                    utsArrayOf("4", "5", "6"),
                    utsArrayOf("7", "8", "9"),
                    utsArrayOf("0", ".")
                )
            }
            if (props.mode == "safety") {
                return utsArrayOf(
                    gnumberKeys.value.slice(0, 3),
                    gnumberKeys.value.slice(3, 6),
                    gnumberKeys.value.slice(6, 9),
                    gnumberKeys.value.slice(9, 10)
                )
            }
            if (props.mode == "calculator") {
                return utsArrayOf(
                    utsArrayOf("AC", "m", "%", "x"),
                    utsArrayOf("7", "8", "9", "+"),
                    utsArrayOf("4", "5", "6", "-"),
                    utsArrayOf("1", "2", "3", "="),
                    utsArrayOf("0", ".")
                )
            }
            return utsArrayOf()
        })
        // The same rows as the calculator branch of numKeys, but independent of mode. The
        // calculator grid and keyboardHeight read it directly.
        val calculatorKeys = computed(fun(): UTSArray<UTSArray<String>> {
            return utsArrayOf(
                utsArrayOf("AC", "m", "%", "x"),
                utsArrayOf("7", "8", "9", "+"),
                utsArrayOf("4", "5", "6", "-"),
                utsArrayOf("1", "2", "3", "="),
                utsArrayOf("0", ".")
            )
        })
        // A single row rendered in the extra calculator column next to the main grid.
        val calcSymbolKeys = computed(fun(): UTSArray<UTSArray<String>> {
            return utsArrayOf(utsArrayOf("AC", "del", "="))
        })
        // Symbol layout shown while showSymbols is on. The last row ends with confirm only when
        // showSapce is true. Otherwise slicing off the last entry drops confirm and keeps space.
        val symbolKeys = computed(fun(): UTSArray<UTSArray<String>> {
            val lastRow = utsArrayOf("abc", ",.", "space", "confirm")
            return utsArrayOf(
                utsArrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9"),
                utsArrayOf("-", "/", ":", ";", "(", ")", "¥", "\"", "@"),
                utsArrayOf("#!=", ".", ",", "?", "!", "'", "...", "del"),
                if (props.showSapce) {
                    lastRow
                } else {
                    lastRow.slice(0, lastRow.length - 1)
                }
            )
        })
        // Rows for letter mode. They are swapped for symbolKeys after ",." is tapped and swapped
        // back after "abc". Row lengths matter because keysStyle removes the right margin of each
        // row's last key.
        val letterKeys = computed(fun(): UTSArray<UTSArray<String>> {
            if (showSymbols.value) {
                return symbolKeys.value
            }
            val lastRow = utsArrayOf("abc", ",.", "space", "confirm")
            return utsArrayOf(
                utsArrayOf("q", "w", "e", "r", "t", "y", "u", "i", "o", "p"),
                utsArrayOf("a", "s", "d", "f", "g", "h", "j", "k", "l"),
                utsArrayOf("shift", "z", "x", "c", "v", "b", "n", "m", "del"),
                if (props.showSapce) {
                    lastRow
                } else {
                    lastRow.slice(0, lastRow.length - 1)
                }
            )
        })
        // True when nothing is typed yet or the first character is one of the four special
        // characters. The || short-circuits, so get(0) is never read on an empty array.
        val hasPlateFirst = computed(fun(): Boolean {
            return numberEquals(texts.value.length, 0) || utsArrayOf(
                "港",
                "澳",
                "学",
                "挂"
            ).indexOf(texts.value.get(0)) != -1
        })
        val platenumberKeys = computed(fun(): UTSArray<UTSArray<String>> {
            val plateRows = utsArrayOf(
                utsArrayOf("A", "B", "C", "D", "E", "F", "G", "H"),
                utsArrayOf("J", "K", "L", "M", "N", "P", "Q", "R"),
                utsArrayOf("S", "T", "U", "V", "W", "X", "Y", "Z"),
                utsArrayOf("del", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "confirm")
            )
            if (hasPlateFirst.value) {
                return utsArrayOf(utsArrayOf("学", "挂", "港", "澳"), plateRows[0], plateRows[1], plateRows[2], plateRows[3])
            }
            return plateRows
        })
        // Turns a null v-model into an empty string, so open always copies a String into value.
        val modelValue = computed(fun(): String {
            return if (props.modelValue == null) {
                ""
            } else {
                props.modelValue as String
            }
        })
        // Label for the space key. In letter mode it is SPACE when props.upper is set, ENTER when
        // showSapce is off and space otherwise. Outside letter mode it is empty.
        val spaceText = computed(fun(): String {
            return if (props.mode == "letter" && props.upper) {
                "SPACE"
            } else {
                if (props.mode == "letter" && !props.showSapce) {
                    "ENTER"
                } else {
                    if (props.mode == "letter") {
                        "space"
                    } else {
                        ""
                    }
                }
            }
        })
        // Height uses the largest row count among the four layouts whatever the mode, so switching
        // layouts never resizes the drawer. With these rows the count is always 5, because
        // calculatorKeys has 5. For example, scaleRatio 1, countHeight 50 and offHeight 20 give
        // 1*5*50+20 = 270px.
        val keyboardHeight = computed(fun(): String {
            val row2 = numKeys.value
            val row1 = if (letterKeys.value.length > row2.length) {
                letterKeys.value
            } else {
                row2
            }
            val row = if (platenumberKeys.value.length > row1.length) {
                platenumberKeys.value
            } else {
                row1
            }
            val row5 = if (calculatorKeys.value.length > row.length) {
                calculatorKeys.value
            } else {
                row
            }
            return "" + props.scaleRatio.times(row5.length).times(props.countHeight).plus(props.offHeight) + "px"
        })
        // Falls back to a theme colour when bgColor is empty or "transparent", so the panel always
        // gets a solid background.
        val backgroundColor = computed(fun(): String {
            return if (props.bgColor == "transparent" || props.bgColor == "") {
                if (props.theme == "dark") {
                    "#2B2B2B"
                } else {
                    "#DFE0E2"
                }
            } else {
                props.bgColor
            }
        })
        val inputColor = computed(fun(): String {
            return if (props.theme == "dark") {
                "#2B2B2B"
            } else {
                "#FFFFFF"
            }
        })
        // Calculator mode uses the same light key colour whatever the theme.
        val btnColor = computed(fun(): String {
            if (props.mode == "calculator") {
                return "#E1E1E2"
            }
            return if (props.theme == "dark") {
                "#3F3F3F"
            } else {
                "#FFFFFF"
            }
        })
        val btnTextColor = computed(fun(): String {
            if (props.mode == "calculator") {
                return "#454545"
            }
            return if (props.theme == "dark") {
                "#FFFFFF"
            } else {
                "#000000"
            }
        })
        // Also colours the cursor bar and the calculator symbol column. In platenumber mode it
        // matches the light panel background.
        val confirmColor = computed(fun(): String {
            if (props.mode == "platenumber") {
                return "#DFE0E2"
            }
            return if (props.theme == "dark") {
                "#5693C1"
            } else {
                "#2B85E4"
            }
        })
        val style = computed(fun(): Map<String, Any?> {
            return utsMapOf<String, Any?>(
                "height" to keyboardHeight.value,
                "background-color" to backgroundColor.value,
                "z-index" to props.zIndex
            )
        })
        val cursorStyle = computed(fun(): Map<String, Any?> {
            return utsMapOf<String, Any?>(
                "background-color" to confirmColor.value,
                "opacity" to cursorOpacity.value
            )
        })
        // Safety mode drops both paddings and platenumber drops the right one. The other modes use
        // props.inputPadding on both sides.
        val inputStyle = computed(fun(): Map<String, Any?> {
            return utsMapOf<String, Any?>(
                "background-color" to inputColor.value,
                "padding-left" to if (props.mode == "safety") {
                    0
                } else {
                    props.inputPadding
                },
                "padding-right" to if (props.mode == "platenumber" || props.mode == "safety") {
                    0
                } else {
                    props.inputPadding
                }
            )
        })
        val keyStyle = computed(fun(): Map<String, Any?> {
            return utsMapOf<String, Any?>("background-color" to btnColor.value)
        })
        // Per-key overrides placed after keyStyle in the style array, so a background set here
        // wins. space takes four flex shares. confirm takes two, or four in platenumber mode, plus
        // the confirm colour.
        fun keysStyle(key: String, rowIndex: Number, itemIndex: Number): Map<String, Any> {
            val style: Map<String, Any> = Map()
            if (key == "space") {
                style.set("flex", 4)
            } else if (key == "confirm") {
                style.set(
                    "flex",
                    if (props.mode != "platenumber") {
                        2
                    } else {
                        4
                    }
                )
                style.set("background-color", confirmColor.value)
            }
            // Letter mode only: the last key of each row loses its right margin. rowIndex indexes
            // letterKeys, which are the rows rendered in that mode.
            if (props.mode == "letter" && numberEquals(itemIndex, letterKeys.value.get(rowIndex).length - 1)) {
                style.set("margin-right", "0px")
            }
            // Dims the special plate characters while input would reject them: before six
            // characters are typed, or once any of them is already present. This is the same
            // condition input uses.
            if (props.mode == "platenumber" && utsArrayOf("港", "澳", "学", "挂").indexOf(key) != -1 && (texts.value.length < 6 || texts.value.indexOf(
                    "港"
                ) != -1 || texts.value.indexOf("澳") != -1 || texts.value.indexOf(
                    "学"
                ) != -1 || texts.value.indexOf("挂") != -1)
            ) {
                style.set("opacity", 0.6)
            }
            // Highlights the key that matches the pending operator. Because m stores "-", choosing
            // subtraction lights the "-" key rather than m.
            if (props.mode == "calculator" && key == calcOperator.value) {
                style.set("background-color", "#FFB65D")
            }
            return style
        }
        // Highlights a key of the calculator symbol column when it equals the pending operator.
        fun calcKeysStyle(key: String, rowIndex: Number): Map<String, Any> {
            val style: Map<String, Any> = Map()
            if (props.mode == "calculator" && key == calcOperator.value) {
                style.set("background-color", "#FFB65D")
            }
            return style
        }
        val keyTextStyle = computed(fun(): Map<String, Any?> {
            return utsMapOf<String, Any?>("color" to btnTextColor.value)
        })
        fun keysTextStyle(key: String): Map<String, Any> {
            val style: Map<String, Any> = Map()
            if (key == "confirm") {
                style.set("color", "white")
                style.set("font-size", "15px")
            } else if (key == "space") {
                style.set("font-size", "15px")
            }
            // In platenumber mode every key label shrinks to 15px while the text is empty, and the
            // special characters always do.
            if (props.mode == "platenumber" && (numberEquals(texts.value.length, 0) || utsArrayOf(
                    "港",
                    "澳",
                    "学",
                    "挂"
                ).indexOf(key) != -1)
            ) {
                style.set("font-size", "15px")
            }
            if (props.mode == "calculator") {
                if (key == "+" || key == "-") {
                    style.set("font-size", "24px")
                } else if (key == "AC") {
                    style.set("font-size", "18px")
                }
            }
            return style
        }
        val confirmStyle = computed(fun(): Map<String, Any?> {
            return utsMapOf<String, Any?>("background-color" to confirmColor.value)
        })
        // Affects only the displayed label. Taps call input with the key exactly as listed in the
        // rows.
        fun toUpper(item: String): String {
            if (item == "shift" || item == "space" || item == "del" || item == "confirm" || item == ",.") {
                return item
            }
            if (upper.value || props.upper || props.mode == "platenumber") {
                return item.toUpperCase()
            }
            return item
        }
        // Shows each character as * in safety mode when encrypt is on. value and the emitted
        // values keep the real digits.
        fun toEncrypt(value: String): String {
            if (props.mode == "safety") {
                if (props.encrypt) {
                    return "*"
                }
            }
            return value
        }
        // Called from open, so the safety digits get a new order at each opening. The comparator
        // returns 1 or -1 at random and never 0.
        fun shuffle() {
            val keys = utsArrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
            gnumberKeys.value = if (props.mode == "safety") {
                keys.sort({ a: String, b: String ->
                    var iRand = 1
                    if (Math.random() > Math.random()) {
                        iRand = -1
                    }
                    iRand
                })
            } else {
                keys
            }
        }
        // Direction 0 jumps to the last character, and -1 or 1 step left or right. The result is
        // then clamped to 0..length-1. For example, on empty text direction 0 gives -1, which
        // clamps to 0. On "123" with cursor 2, direction 1 gives 3, which clamps back to 2.
        fun setCursor(direction: Number) {
            if (numberEquals(direction, 0)) {
                cursor.value = texts.value.length - 1
            } else if (numberEquals(direction, -1)) {
                cursor.value -= 1
            } else if (numberEquals(direction, 1)) {
                cursor.value += 1
            }
            if (cursor.value < 0) {
                cursor.value = 0
            } else if (cursor.value > texts.value.length - 1) {
                cursor.value = texts.value.length - 1
            }
        }
        // Tap on a rendered character puts the cursor on it. No clamping is needed because the
        // index comes from texts.
        fun onCursor(e: Number) {
            cursor.value = e
        }
        // Runs one blink: visible, hidden after 500 ms, visible again after another 500 ms. It
        // does not repeat.
        fun showCursor() {
            cursorOpacity.value = 1
            setTimeout(fun() {
                cursorOpacity.value = 0
                setTimeout(fun() {
                    cursorOpacity.value = 1
                }, 500)
            }, 500)
        }
        // Returns early unless scrollId and adjustPosition are both non-empty and both elements
        // are found. Otherwise it awaits the input element's bounding rectangle.
        fun scrollTo(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (props.scrollId == "" || props.adjustPosition == "") {
                    return@w
                }
                val scrollElement = getElementById(props.scrollId)
                if (scrollElement == null) {
                    return@w
                }
                val input = getElementById(props.adjustPosition)
                if (input == null) {
                    return@w
                }
                val inputRect = await(input.getBoundingClientRectAsync()!!).top
            })
        }
        // Applies the pending operator with secondOperand on the left and value on the right. For
        // example, secondOperand "12" and value "3" give 9 with "-" and 4 with "%". It does
        // nothing unless an operator and both operands are present. key becomes the next operator,
        // so calc("+") chains another addition and calc("") ends the sequence.
        fun calc(key: String) {
            if (calcOperator.value != "" && value.value != "" && secondOperand.value != "") {
                // Stays 0 if calcOperator holds anything other than the four handled operators.
                var num1: Number = 0
                val num2 = parseFloat(value.value)
                val num3 = parseFloat(secondOperand.value)
                if (calcOperator.value == "%") {
                    num1 = num3 / num2
                } else if (calcOperator.value == "x") {
                    num1 = num3 * num2
                } else if (calcOperator.value == "+") {
                    num1 = num3 + num2
                } else if (calcOperator.value == "-") {
                    num1 = num3 - num2
                }
                value.value = "" + num1.toString(10)
                secondOperand.value = ""
                calcOperator.value = key
                // Puts the cursor on the last character of the result.
                setCursor(0)
                emit("update:modelValue", value.value)
                emit("change", value.value)
            }
        }
        // Closes the drawer directly and then emits close. drawerRef must already be set, so the
        // component must have mounted.
        fun close() {
            drawerRef.value!!.close()
            emit("close")
        }
        // Handler for the drawer's own close event. It only passes the close event on and does not
        // close the drawer again.
        fun onMaskClose() {
            emit("close")
        }
        // Does nothing when disabled. Otherwise the steps are passed to ux.util.debounce with 250
        // ms. Their order matters: value is set first so setCursor(0) sees the new length, and
        // shuffle runs before the drawer opens so the safety keys are filled.
        fun open() {
            if (props.disabled) {
                return
            }
            val f = fun() {
                value.value = modelValue.value
                setCursor(0)
                shuffle()
                scrollTo()
                drawerRef.value!!.open()
                showCursor()
            }
            ux.util.debounce(f, 250)
        }
        // Finishes any pending calculation first, so the emitted value is the result. It then
        // emits confirm and closes after 30 ms.
        fun confirm() {
            calc("")
            setTimeout(fun() {
                emit("confirm", value.value)
                close()
            }, 30)
        }
        // Checks every key tap. It returns false for any key when disabled. With verify on it
        // applies number-format rules; with verify off it accepts every key.
        fun check(key: String): Boolean {
            if (props.disabled) {
                return false
            }
            if (props.verify) {
                if (props.mode == "number" || props.mode == "calculator") {
                    // A decimal point needs something before it and may appear once. It is
                    // rejected on empty text, on text that already contains ".", and on a lone
                    // "-". In calculator mode this runs before input moves value into
                    // secondOperand, so right after an operator it still tests the first operand.
                    if (key == ".") {
                        if (value.value == "") {
                            return false
                        }
                        if (!numberEquals(value.value.indexOf("."), -1)) {
                            return false
                        }
                        if (value.value == "-") {
                            return false
                        }
                    }
                    // "-" is only accepted as the first character, that is, as a sign.
                    if (key == "-") {
                        if (value.value != "") {
                            return false
                        }
                        if (!numberEquals(value.value.indexOf("-"), -1)) {
                            return false
                        }
                    }
                }
                // %, x, + and m cannot start an empty calculator entry. Digits and = still pass.
                if (props.mode == "calculator") {
                    if (numberEquals(texts.value.length, 0) && utsArrayOf(
                            "%",
                            "x",
                            "+",
                            "m"
                        ).indexOf(key) != -1
                    ) {
                        return false
                    }
                }
            }
            return true
        }
        // Removes the character under the cursor and steps back. In the calculator, if an operator
        // and a first operand exist but nothing was typed after them, the first operand goes back
        // into value and the operator is dropped. In every other state the operator is simply
        // cleared.
        fun del() {
            if (props.disabled) {
                return
            }
            if (calcOperator.value != "" && secondOperand.value != "") {
                if (value.value == "") {
                    calcOperator.value = ""
                    value.value = secondOperand.value
                    secondOperand.value = ""
                    setCursor(0)
                }
            } else {
                calcOperator.value = ""
            }
            // For example, "123" with cursor 2 loses "3" and becomes "12" with cursor 1. After the
            // operand is restored above, the cursor sits on its last digit, so that digit is
            // removed too.
            val arr = value.value.split("")
            // Empty text returns without emitting. Any operator change made above has already
            // taken effect.
            if (numberEquals(texts.value.length, 0)) {
                return
            }
            arr.splice(cursor.value, 1)
            value.value = arr.join("")
            setCursor(-1)
            emit("update:modelValue", value.value)
            emit("change", value.value)
        }
        // Used by the AC key. It resets the text, the operand and the operator and emits the empty
        // value.
        fun clear() {
            if (props.disabled) {
                return
            }
            value.value = ""
            secondOperand.value = ""
            calcOperator.value = ""
            setCursor(0)
            emit("update:modelValue", value.value)
            emit("change", value.value)
        }
        // Single entry point for key taps. Control keys are handled first and never count toward
        // length limits. Length limits come next, then calculator operators, and any other key is
        // inserted after the cursor.
        fun input(key: String) {
            if (!check(key)) {
                return
            }
            if (key == "AC") {
                clear()
                return
            }
            if (key == "del") {
                del()
                return
            }
            if (key == "confirm") {
                confirm()
                return
            }
            if (key == "shift") {
                upper.value = !upper.value
                return
            }
            if (key == ",.") {
                showSymbols.value = true
                return
            }
            if (key == "abc") {
                showSymbols.value = false
                return
            }
            var item = key
            // space inserts a blank only when showSapce is on. Otherwise the tap does nothing.
            if (key == "space") {
                if (!props.showSapce) {
                    return
                }
                item = " "
            }
            // platenumber uses a fixed cap of 8 characters and ignores maxLength. The special
            // characters are accepted only as the seventh or eighth character, and only when none
            // is present yet.
            if (props.mode == "platenumber") {
                if (texts.value.length >= 8) {
                    return
                }
                if (utsArrayOf("港", "澳", "学", "挂").indexOf(item) != -1 && (texts.value.length < 6 || texts.value.indexOf(
                        "港"
                    ) != -1 || texts.value.indexOf("澳") != -1 || texts.value.indexOf(
                        "学"
                    ) != -1 || texts.value.indexOf("挂") != -1)
                ) {
                    return
                }
            } else if (props.maxLength > -1 && texts.value.length >= props.maxLength) {
                emit("overlimit", texts.value.length)
                return
            }
            // While only one operand exists, operator keys set or toggle calcOperator. If a left
            // operand is already stored, they compute first and then chain. m stands for
            // subtraction and stores "-".
            if (props.mode == "calculator") {
                if (item == "=") {
                    calc("")
                    return
                }
                if (item == "%") {
                    if (secondOperand.value != "") {
                        calc("%")
                    } else {
                        calcOperator.value = if (calcOperator.value == item) {
                            ""
                        } else {
                            item
                        }
                    }
                    return
                }
                if (item == "x") {
                    if (secondOperand.value != "") {
                        calc("x")
                    } else {
                        calcOperator.value = if (calcOperator.value == item) {
                            ""
                        } else {
                            item
                        }
                    }
                    return
                }
                if (item == "+") {
                    if (secondOperand.value != "") {
                        calc("+")
                    } else {
                        calcOperator.value = if (calcOperator.value == item) {
                            ""
                        } else {
                            item
                        }
                    }
                    return
                }
                if (item == "m") {
                    if (secondOperand.value != "") {
                        calc("-")
                    } else {
                        calcOperator.value = if (calcOperator.value != "-") {
                            "-"
                        } else {
                            ""
                        }
                    }
                    return
                }
                // First key after choosing an operator: the current number becomes the left
                // operand and value restarts empty. For example, "12", "+", "3" leaves
                // secondOperand "12" and value "3".
                if (calcOperator.value != "" && secondOperand.value == "") {
                    secondOperand.value = value.value
                    value.value = ""
                }
            }
            // Inserts after the character under the cursor, then moves the cursor forward by the
            // item's length. For example, "12" with cursor 1 plus "3" gives "123" with cursor 2.
            // On empty text, splicing at 1 appends the item and the cursor clamps back to 0.
            val arr = value.value.split("")
            arr.splice(cursor.value + 1, 0, item)
            value.value = arr.join("")
            cursor.value += item.length - 1
            setCursor(1)
            emit("update:modelValue", value.value)
            emit("change", value.value)
        }
        onMounted(fun() {})
        // Only open and close can be reached through a template ref to this component.
        expose(utsMapOf("open" to ::open, "close" to ::close))
        // Vue runs this render function again whenever a reactive value it reads changes. The
        // trailing numbers are Vue patch flags: 4 is a dynamic style, 5 dynamic text and style, 8
        // dynamic props named in the list that follows, 12 style plus the listed props, and 128 a
        // keyed fragment.
        return fun(): Any? {
            val _component_ux_drawer = resolveEasyComponent("ux-drawer", GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass)
            // The drawer's height follows keyboardHeight, and its close event goes to onMaskClose.
            // drawerRef receives the drawer instance.
            return createVNode(_component_ux_drawer, utsMapOf("ref_key" to "uxDrawerRef", "ref" to drawerRef, "height" to keyboardHeight.value, "onClose" to ::onMaskClose), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("view", utsMapOf("id" to pid, "class" to "v-keyboard", "style" to normalizeStyle(style.value)), utsArrayOf(
                        if (_ctx.mode != "calculator") {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "v-input flex", "style" to normalizeStyle(inputStyle.value)), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(texts.value, fun(text, index, __index, _cached): Any {
                                    return createElementVNode("view", utsMapOf("key" to index, "class" to "v-input-item", "onClick" to fun() {
                                        onCursor(index)
                                    }), utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(keyTextStyle.value)), toDisplayString(toEncrypt(text)), 5),
                                        if (numberEquals(cursor.value, index)) {
                                            createElementVNode("view", utsMapOf("key" to 0, "class" to "v-cursor", "style" to normalizeStyle(cursorStyle.value)), null, 4)
                                        } else {
                                            createCommentVNode("v-if", true)
                                        }
                                    ), 8, utsArrayOf("onClick"))
                                }), 128)
                            ), 4)
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        createElementVNode("view", utsMapOf("class" to "v-content"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(if (_ctx.mode == "letter") {
                                letterKeys.value
                            } else if (_ctx.mode == "platenumber") {
                                platenumberKeys.value
                            } else if (_ctx.mode == "calculator") {
                                calculatorKeys.value
                            } else {
                                numKeys.value
                            }, fun(row, rowIndex, __index, _cached): Any {
                                return createElementVNode("view", utsMapOf("key" to rowIndex, "class" to "v-keys-row flex"), utsArrayOf(
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(row, fun(key, itemIndex, __index, _cached): Any {
                                        // keyStyle gives the shared background, and the keysStyle
                                        // overrides come after it in the array, so they take
                                        // precedence.
                                        return createElementVNode("view", utsMapOf("key" to itemIndex, "data-key" to key, "class" to "v-keys flex justify-center items-center", "style" to normalizeStyle(utsArrayOf(
                                            keyStyle.value,
                                            keysStyle(key, rowIndex, itemIndex)
                                        )), "onClick" to fun() {
                                            input(key)
                                        }), utsArrayOf(
                                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsArrayOf(
                                                keyTextStyle.value,
                                                keysTextStyle(key)
                                            ))), toDisplayString(if (key == "space") {
                                                spaceText.value
                                            } else {
                                                toUpper(key)
                                            }), 5)
                                        ), 12, utsArrayOf("data-key", "style", "onClick"))
                                    }), 128)
                                ))
                            }), 128)
                        )),
                        if (_ctx.mode == "calculator") {
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "v-calculator-symbol"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(calcSymbolKeys.value, fun(row, rowIndex, __index, _cached): Any {
                                    return createElementVNode("view", utsMapOf("key" to rowIndex, "class" to "v-keys-row flex"), utsArrayOf(
                                        createElementVNode(Fragment, null, RenderHelpers.renderList(row, fun(key, itemIndex, __index, _cached): Any {
                                            return createElementVNode("view", utsMapOf("key" to itemIndex, "data-key" to key, "class" to "v-keys flex justify-center items-center", "style" to normalizeStyle(utsArrayOf(
                                                confirmStyle.value,
                                                calcKeysStyle(key, itemIndex)
                                            )), "onClick" to fun() {
                                                input(key)
                                            }), utsArrayOf(
                                                createElementVNode("text", utsMapOf("style" to normalizeStyle(keysTextStyle(key))), toDisplayString(key), 5)
                                            ), 12, utsArrayOf("data-key", "style", "onClick"))
                                        }), 128)
                                    ))
                                }), 128)
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ), 12, utsArrayOf("id", "style"))
                )
            }), "_" to 1), 8, utsArrayOf("height"))
        }
    }
