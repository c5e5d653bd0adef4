/*
 * Returns the callback that reacts to modelValue. Opening sets show first and starts OpenModal
 * 30ms later, so the shown content has time to render before the animation styles are set. Closing
 * clears the blur, fades the mask and the modal, slides top and bottom modals off-screen, and
 * closes the popover. It clears show only after 400ms, which matches the longest open transition.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun ToggleModal(
    modelValue: ComputedRefImpl<Boolean>,
    show: Ref<Boolean>,
    blurAlpha: Ref<Number>,
    uxModalMarkRef: Ref<UniElement?>,
    uxModalRef: Ref<UniElement?>,
    props: GenUniModulesUxFrameComponentsUxModalUxModal,
    uxPopoverRef: Ref<GenUniModulesUxFrameComponentsUxPopoverUxPopover?>
): () -> Unit = fun (){
    if (modelValue.value) {
        show.value = true;
        setTimeout(OpenModal(blurAlpha, uxModalMarkRef, props, uxModalRef, uxPopoverRef), 30);
    } else {
        blurAlpha.value = 0;
        uxModalMarkRef.value?.also(fun(it: UniElement){
            it.style?.setProperty("opacity", 0);
        })
        uxModalRef.value?.also(fun(it: UniElement){
            it.style?.setProperty("opacity", 0);
        })
        // Centred modals keep their transform and only fade out; top modals slide up by their full
        // height and bottom modals slide down by theirs.
        if (props.position == ("top") as String) {
            uxModalRef.value?.also(fun(it: UniElement){
                it.style?.setProperty("transform", "translateY(-100%)");
            })
        } else if (props.position == ("bottom") as String) {
            uxModalRef.value?.also(fun(it: UniElement){
                it.style?.setProperty("transform", "translateY(100%)");
            })
        }
        uxPopoverRef.value?.`$callMethod`("close");
        setTimeout(HideModalContent(show), 400);
    }
}
