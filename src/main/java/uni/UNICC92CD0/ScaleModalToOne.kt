/*
 * Resets the modal transform to its resting position at scale 1, and does nothing when the element
 * ref is empty.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun ScaleModalToOne(uxModalRef: Ref<UniElement?>): () -> Unit = fun (){
    uxModalRef.value?.also(fun(it: UniElement){
        it.style?.setProperty("transform", "translateY(0%) scale(1)");
    })
}
