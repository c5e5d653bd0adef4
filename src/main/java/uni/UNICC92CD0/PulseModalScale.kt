/*
 * The middle step of the centred open pulse: it scales the modal up to 1.05, then after 200ms
 * hands over to FinishModalTransition.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun PulseModalScale(uxModalRef: Ref<UniElement?>): () -> Unit = fun (){
    uxModalRef.value?.also(fun(it: UniElement){
        it.style?.setProperty("transform", "translateY(0%) scale(1.05)");
    })
    setTimeout(FinishModalTransition(uxModalRef), 200);
}
