/*
 * Sets up a radio component: it injects "parentData" from an enclosing group, builds each
 * appearance setting as a computed value from that data and the props, and keeps a local checked
 * flag in step with three immediate watchers. A click flips that flag under the disabled, readonly
 * and inverse rules, then emits update:modelValue and change and dispatches closeAll toward
 * "ux-radio-group". The render function gets the computed styles and state, and getValue is
 * exposed to parents.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf

object GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1 : Function2<GenUniModulesUxFrameComponentsUxRadioUxRadio, SetupContext, Any?> {
    override fun invoke(__props: GenUniModulesUxFrameComponentsUxRadioUxRadio, __ins: SetupContext): Any {
        val expose = __ins.expose
        // Setup must run while a component instance is current; outside one, the !! throws.
        val _instance = getCurrentInstance()!!
        val _cache = _instance.renderCache
        // The render function gets this proxy cast to the props type, while the computed providers
        // below read __props.
        val props = _instance.proxy as GenUniModulesUxFrameComponentsUxRadioUxRadio
        val checked = ref(false)
        val instance = getCurrentInstance()
        val proxy = instance?.proxy!!
        // With no ancestor providing "parentData", inject falls back to a ref holding an empty
        // map, so a standalone radio can still read it.
        val parentData = inject("parentData", ref(Map<String, Any>())) as Ref<Map<String, Any>>

        // 计算属性
        val isChecked = computed(CheckedProvider(__props))
        val mode = computed(ModeProvider(parentData, __props))
        val theme = computed(ThemeValue(parentData, __props))
        val shape = computed(ShapeProvider(parentData, __props))
        val size = computed(SizeProvider(parentData, __props))
        val color = computed(ColorProvider(parentData, __props))
        val darkColor = computed(DarkColorProvider(parentData, __props))
        val checkedColor = computed(CheckedColorProvider(parentData, __props))
        val checkedColorDark = computed(CheckedColorDarkProvider(parentData, __props))
        val backgroundColor = computed(GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterBackgroundColor(parentData, __props))
        val backgroundDark = computed(BackgroundDarkProvider(parentData, __props))
        val activeBackgroundColor = computed(ActiveBackgroundColorProvider(parentData, __props))
        val activeBackgroundDark = computed(ActiveBackgroundDarkProvider(parentData, __props))
        val borderColor = computed(GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterBorderColor(parentData, __props))
        val activeBorderColor = computed(ActiveBorderColorProvider(parentData, __props))
        val inverse = computed(InverseProvider(parentData))
        val disabled = computed(DisabledProvider(parentData, __props))
        val readonly = computed(ReadonlyProvider(parentData, __props))
        // These derive from earlier computed values, not props, so they recompute when size,
        // color, theme or the other inputs change.
        val fontSize = computed(GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterFontSize(size))
        val fontColor = computed(FontColor(color, theme, darkColor))
        val checkedColorResolved = computed(CheckedColor(checkedColor, checkedColorDark))
        val backgroundColorResolved = computed(GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterBackgroundColorResolved(backgroundColor, backgroundDark))
        val activeBackgroundResolved = computed(ActiveBackgroundColor(activeBackgroundColor, theme, activeBackgroundDark))
        val borderColorResolved = computed(BorderdColor(borderColor, theme))
        val activeBorderResolved = computed(ActiveBorderdColor(activeBorderColor, theme))
        val disabledColor = computed(DisabledColor(fontColor))
        val style = computed(GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterStyle(mode, __props))
        // radioStyle reads the local checked ref, not isChecked, so it follows a click at once.
        val radioStyle = computed(RadioStyle(__props, shape, checked, disabled, activeBackgroundResolved, activeBorderResolved, backgroundColorResolved, borderColorResolved))
        val checkedStyle = computed(CheckedStyle(checkedColorResolved))
        val textStyle = computed(TextStyle(disabled, disabledColor, fontColor, fontSize))

        // 监听值变化
        val modelValue = computed(ModelValue(__props))

        // 获取value
        fun genGetValueFn(): String {
            // An unchecked radio reports an empty string, so events and getValue carry the value
            // only while it is selected.
            return if (checked.value) __props.value else ""
        }

        // 事件触发
        fun genClickFn() {
            // Disabled or readonly radios ignore the click and emit nothing.
            if (disabled.value || readonly.value) {
                return;
            }
            // A checked radio is unchecked only when inverse is set; with inverse false, clicking
            // it returns here and emits nothing.
            if (checked.value) {
                if (inverse.value) {
                    checked.value = false
                } else {
                    return;
                }
            } else {
                checked.value = true
            }
            // The value is read after the flag changes, so unchecking through inverse emits ""
            // while checking emits __props.value.
            emitEvent(_instance, "update:modelValue", genGetValueFn())
            emitEvent(_instance, "change", genGetValueFn())
            `$ux`.util.`$dispatch`(proxy, "ux-radio-group", "closeAll", proxy, genGetValueFn())
        }

        // All three watchers run at once and write the same checked flag, so on setup their order
        // matters and the last one that writes holds.
        watch(modelValue, RadioSyncCheckedWithModel(checked, __props, modelValue), WatchOptions(immediate = true))
        watch(isChecked, fun() {
            checked.value = isChecked.value
        }, WatchOptions(immediate = true))
        watch(parentData, RadioSyncCheckedFromParent(checked, __props, parentData), WatchOptions(immediate = true))
        // Registration with the group waits until mount, after the watchers have set the first
        // checked state.
        onMounted(RadioRegisterWithGroup(proxy))
        expose(utsMapOf("getValue" to ::genGetValueFn))

        // 返回模板数据
        return RadioRenderFunction(
            style,
            props,
            ::genClickFn,
            mode,
            radioStyle,
            checked,
            checkedStyle,
            size,
            color,
            disabled,
            textStyle,
            theme,
            shape
        );
    }
    /**
     * The vararg is spread so each argument reaches listeners as its own parameter.
     */
    private fun emitEvent(instance: ComponentInternalInstance, name: String, vararg args: Any?) {
        instance.emit(name, *args)
    }
}
