/*
 * Sets up the modal component: it holds refs for element handles, blur alpha, visibility and input
 * text, derives computed values from props, and defines handlers that emit component events. Two
 * immediate watchers link props to state. Content seeds the input text, and each modelValue change
 * builds and runs a new ToggleModal with the shared refs. The confirm, cancel and close handlers
 * are exposed to parents, and everything is passed to ModalRender, whose result is returned.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.utsMapOf

@Suppress("UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
internal object ModalSetupLambda : (GenUniModulesUxFrameComponentsUxModalUxModal, SetupContext) -> Any {
    override fun invoke(props: GenUniModulesUxFrameComponentsUxModalUxModal, ctx: SetupContext): Any {
        val expose = ctx.expose
        // The non-null assertion throws if setup runs without an active component instance, and
        // this instance is the target of every emit below.
        val instance = getCurrentInstance()!!
        val `$options` = instance.proxy as GenUniModulesUxFrameComponentsUxModalUxModal
        val uxModalMarkRef = ref<UniElement?>(null)
        val uxModalRef = ref<UniElement?>(null)
        val uxPopoverRef = ref<GenUniModulesUxFrameComponentsUxPopoverUxPopover?>(null)
        val blurAlpha = ref<Number>(0)
        val showState = ref<Boolean>(false)
        val inputValue = ref("")
        // 响应式与样式计算
        val content = computed(ModalContentGetter(props))
        val modelValue = computed(ModalModelValueGetter(props))
        val backgroundColor = computed(BackgroundColorComputed(props))
        val titleColor = computed(ModalTitleColorGetter(props))
        val contentColor = computed(ModalContentColorGetter(props))
        val style = computed(ModalStyleGetter(props, backgroundColor))
        val titleStyle = computed(ModalTitleStyleGetter(props, titleColor))
        val contentStyle = computed(ModalContentStyleGetter(props, contentColor))
        val placeholderStyle = computed(ModalPlaceholderStyleGetter(props))
        val popoverWidth = computed(ModalPopoverWidthGetter(props))
        fun emit(event: String, vararg args: Any?) {
            instance.emit(event, *args)
        }
        // 事件处理
        fun gen_input_fn(event: UniInputEvent) {
            // Keeps the typed text locally so confirm can report it without reading the element; a
            // later content change overwrites it through the watcher.
            inputValue.value = event.detail.value
            emit("input", event.detail.value)
        }
        val input = ::gen_input_fn
        fun gen_closeModal_fn() {
            // Closing only emits update:modelValue false, and nothing local changes until the
            // parent updates the prop and the modelValue watcher fires.
            emit("update:modelValue", false)
        }
        val closeModal = ::gen_closeModal_fn
        fun gen_confirm_fn() {
            // Confirm does not close the modal; it only reports the current input text.
            emit("confirm", inputValue.value)
        }
        val confirm = ::gen_confirm_fn
        fun gen_cancel_fn() {
            // Cancel and close both request closing first and then emit their own event, so
            // listeners get update:modelValue before cancel or close.
            closeModal()
            emit("cancel")
        }
        val cancel = ::gen_cancel_fn
        fun gen_close_fn() {
            closeModal()
            emit("close")
        }
        val close = ::gen_close_fn
        // Tapping the mask only closes the modal when maskClose is enabled
        fun gen_maskHandler_fn() {
            if (props.maskClose) {
                close()
            }
        }
        val maskHandler = ::gen_maskHandler_fn
        // With immediate set, inputValue is seeded from content during setup, so the first render
        // already shows it.
        watch(content, fun(v: String) { inputValue.value = v }, WatchOptions(immediate = true))
        // The new value is ignored, and each change builds a fresh ToggleModal that is given
        // modelValue and the shared refs directly.
        watch(modelValue, fun(_v: Boolean) { ToggleModal(modelValue, showState, blurAlpha, uxModalMarkRef, uxModalRef, props, uxPopoverRef)() }, WatchOptions(immediate = true))
        expose(utsMapOf("confirm" to confirm, "cancel" to cancel, "close" to close))
        // The casts widen the typed refs to the generic types ModalRender takes.
        return ModalRender(showState, `$options`, uxModalMarkRef, blurAlpha as Ref<Number?>, uxPopoverRef, popoverWidth, uxModalRef, style as ComputedRefImpl<Map<String, Any?>>, titleColor, maskHandler, titleStyle as ComputedRefImpl<Map<String, Any?>>, inputValue, input, placeholderStyle, contentStyle as ComputedRefImpl<Map<String, Any?>>, content, cancel, confirm, close)
    }
}
