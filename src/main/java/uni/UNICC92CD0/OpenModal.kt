/*
 * Builds the callback that runs the open animation. It raises the blur alpha to 0.7, fades the
 * mask and the modal to full opacity, slides the modal to translateY(0%) and opens the popover.
 * Centred modals get a 200ms transition plus a scale pulse started 10ms later, while other
 * positions slide in over 400ms.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun OpenModal(
    blurAlpha: Ref<Number>,
    uxModalMarkRef: Ref<UniElement?>,
    props: GenUniModulesUxFrameComponentsUxModalUxModal,
    uxModalRef: Ref<UniElement?>,
    uxPopoverRef: Ref<GenUniModulesUxFrameComponentsUxPopoverUxPopover?>
): () -> Unit = fun (){
    blurAlpha.value = 0.7;
    uxModalMarkRef.value?.also(fun(it: UniElement){
        it.style?.setProperty("opacity", 1);
    })
    if (props.position == ("center") as String) {
        uxModalRef.value?.also(fun(it: UniElement){
            it.style?.setProperty("transition-duration", "200ms");
        })
        // For centred modals this starts the chain: 10ms later the scale goes to 1.05, after 200ms
        // more the duration becomes 300ms, and after a final 10ms the scale returns to 1.
        setTimeout(PulseModalScale(uxModalRef), 10);
    } else {
        uxModalRef.value?.also(fun(it: UniElement){
            it.style?.setProperty("transition-duration", "400ms");
        })
    }
    uxModalRef.value?.also(fun(it: UniElement){
        it.style?.setProperty("transform", "translateY(0%)");
    })
    uxModalRef.value?.also(fun(it: UniElement){
        it.style?.setProperty("opacity", 1);
    })
    // This step is skipped when the popover ref is not bound.
    uxPopoverRef.value?.`$callMethod`("open");
}
