/*
 * Builds the setup of the ux-input component. Live text is held in an innerValue ref and focus
 * state in a focused ref. Colors, visibility flags and styles are computed values derived from the
 * props and those refs. These, together with the event handlers, go to UxInputContent, whose
 * result is returned as the render output. Each native input handler first copies
 * event.detail.value into innerValue and only then emits. Two immediate watches on value and
 * modelValue run once during setup and again on every change, and both receive innerValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

object UxInputSetup : (GenUniModulesUxFrameComponentsUxInputUxInput) -> Any {

        override fun invoke(__props: GenUniModulesUxFrameComponentsUxInputUxInput) : Any {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxInputUxInput
    __ins.renderCache;

    // Forwards the event name and the spread varargs to the instance emitter.
    fun emit(event: String, vararg args: Any?) {
        __ins.emit(event, *args)
    }
    // innerValue starts empty and is rewritten by every handler below. focused starts false and
    // changes on focus, on the delayed blur and on keyboard height changes.
    val innerValue = ref("")
    val focused = ref(false)
    val value = computed(UxInputValue(__props))
    val modelValue:ComputedRefImpl<String> = computed(UxInputModelValue(__props))
    
    val fontColor:ComputedRefImpl<String> = computed(UxInputFontColor(__props));
    val fontSize:ComputedRefImpl<Number> = computed(UxInputFontSize(__props));
    val backgroundColor:ComputedRefImpl<String> = computed(
        UxInputBackgroundColor(__props)
    );
    // borderColor reads focused, so it recomputes whenever focus flips.
    val borderColor = computed(UxInputBorderColor(focused, __props));
    val fontDisabledColor = computed(UxInputFontDisabledColor(fontColor));
    val backgroundDisabledColor = computed(
        UxInputBackgroundDisabledColor(__props, backgroundColor)
    );
    val showSuffix:ComputedRefImpl<Boolean> = computed(UxInputShowSuffix(__props))

    val showPrefix:ComputedRefImpl<Boolean> = computed(UxInputShowPrefix(__props))

    // showClearable reads focused and innerValue, so it updates both on typing and on focus
    // changes.
    val showClearable = computed(UxInputShowClearable(
        __props,
        focused,
        innerValue
    ));
    // Emits update:modelValue before input, and both carry the text just stored, so v-model
    // bindings and input listeners see the same value.
    fun inputChange(event: UniInputEvent) {
        innerValue.value = event.detail.value
        emit("update:modelValue", innerValue.value)
        emit("input", innerValue.value)
    }
    fun focusChange(event: UniInputFocusEvent) {
        focused.value = true
        innerValue.value = event.detail.value
        emit("focus", innerValue.value)
    }
    fun blurChange(event: UniInputBlurEvent) {
        innerValue.value = event.detail.value
        // delay the blur so that a tap on the clear button is still handled while focused
        setTimeout({
            focused.value = false
            emit("blur", innerValue.value)
        }, 100)
    }
    fun confirmChange(event: UniInputConfirmEvent) {
        innerValue.value = event.detail.value
        emit("confirm", innerValue.value)
    }
    fun keyboardheightChange(event: UniInputKeyboardHeightChangeEvent) {
        emit("keyboardheightchange", event)
        // The raw event is emitted first, then the flag is updated. For example, a height of 300
        // sets focused to true, and a height of 0 (keyboard hidden) sets it to false.
        focused.value = !numberEquals(event.`detail`.`height` as Number, 0)
    }
    // Resets the text and emits clear, update:modelValue and input, each with an empty string.
    // stopPropagation keeps the tap from reaching ancestor click handlers.
    fun onClear(event: UniPointerEvent) {
        innerValue.value = ""
        emit("clear", "")
        emit("update:modelValue", "")
        emit("input", "")
        event.stopPropagation()
    }
    // immediate = true makes the callback run once right away as well as on every later change to
    // value.
    watch(
        value,
        UxInputSetupSyncInner(modelValue, innerValue, value),
        WatchOptions(
            immediate = true
        )
    );
    watch(
        modelValue,
        UxInputSetupSyncModel(value, innerValue, modelValue),
        WatchOptions(
            immediate = true
        )
    );
    // style combines props with the background, disabled background, focus and border colors, so
    // it recomputes when any of these change.
    val style = computed(UxInputStyle(
        __props,
        backgroundDisabledColor,
        backgroundColor,
        focused,
        borderColor
    ));
    // inputStyle picks from the font color, disabled font color and font size, all passed in as
    // computed refs.
    val inputStyle = computed(UxInputInputStyle(
        __props,
        fontDisabledColor,
        fontColor,
        fontSize
    ));
    // render function of the component template
    var __returned__ = UxInputContent(
        style,
        _ctx,
        showPrefix,
        inputStyle,
        value,
        innerValue,
        ::inputChange,
        ::focusChange,
        ::blurChange,
        ::confirmChange,
        ::keyboardheightChange,
        showClearable,
        ::onClear,
        showSuffix
    )


    return __returned__
}
    
    }
