/*
 * The final step of the centred-modal open pulse: it switches the element to a 300ms transition,
 * then 10ms later settles the scale back to 1.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun FinishModalTransition(uxModalRef: Ref<UniElement?>): () -> Unit = fun (){
    uxModalRef.value?.also(fun(it: UniElement){
        it.style?.setProperty("transition-duration", "300ms");
    })
    setTimeout(ScaleModalToOne(uxModalRef), 10);
}
